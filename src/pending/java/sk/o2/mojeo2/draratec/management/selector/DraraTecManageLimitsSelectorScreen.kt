package sk.o2.mojeo2.draratec.management.selector

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import sk.o2.formatter.format
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.composables.IconWithBackground
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.composables.successBadge
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.cardHorizontalPadding
import sk.o2.mojeo2.base.theme.iconSize
import sk.o2.mojeo2.base.theme.textPadding
import sk.o2.text.Texts

@Composable
internal fun DraraTecManageLimitsSelectorScreen(
    viewModel: DraraTecManageLimitsSelectorViewModel
) {
    ScreenRoot {
        with(viewModel.state) {
            Column {
                Toolbar(onNavigationClick = viewModel::popController)
                // One card per item, in list order. A tap reports the tapped item back to the view
                // model.
                items.forEach { item ->
                    item.LimitCard(onClick = viewModel::openLimitItem)
                }
            }
        }
    }
}

@Composable
internal fun LimitItem.LimitCard(onClick: (LimitItem) -> Unit) {
    Card(
        onClick = { onClick(this) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = cardHorizontalPadding),
        elevation = cardElevation,
    ) {
        Column {
            LimitTop()
            Divider()
            LimitBadge()
        }
    }
}

@Composable
internal fun LimitItem.LimitBadge() {
    successBadge(
        text = antiFraudProtection?.let {
            Texts.getTextWithArgs(
                format(it.price, true),
                2131887843,
                formatDateWithFlags(7, it.date),
                format(this.price, true)
            )
        } ?: Texts.getTextWithArg(2131887851, format(this.price, true))
    )
}

@Composable
internal fun LimitItem.LimitTop() {
    val title: Int
    val icon: Int
    // Both vals must be assigned on every path, so each LimitItem kind needs its own branch here.
    when (this) {
        is LimitItem.Data -> {
            title = 2131887847
            icon = 2131165400
        }

        is LimitItem.VoiceAndMessages -> {
            title = 2131887852
            icon = 2131165402
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconWithBackground(
            modifier = Modifier.size(iconSize),
            icon = icon
        )
        Text(
            text = Texts.getText(title),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = textPadding),
            style = MaterialTheme.typography.g
        )
        ForwardButton()
    }
}

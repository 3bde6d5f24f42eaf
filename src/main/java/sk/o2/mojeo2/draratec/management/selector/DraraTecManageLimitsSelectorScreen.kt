/*
 * Draws the limits selector: a toolbar with back navigation over a column of cards, one for each
 * limit item in the view model's state. Each card shows a header with an icon and a title chosen
 * by item type, then a divider, then a success badge that describes the price. Taps go back to the
 * view model through its backClick and itemClick handlers.
 */
package sk.o2.mojeo2.draratec.management.selector

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.iconTextSpacing
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.iconSize
import sk.o2.text.Texts

@Composable
internal fun DraraTecManageLimitsSelectorScreen(
    viewModel: DraraTecManageLimitsSelectorViewModel
) {
    ScreenRoot {
        // Collecting the state flow recomposes the screen each time the view model emits a new
        // state.
        val state by viewModel.state.collectAsState()
        Column {
            Toolbar(title = 2131887848, onBackClick = viewModel::backClick)
            Spacer(Modifier.height(contentPadding))
            // One card per item, in list order, each followed by a spacer. A tap reports the
            // tapped item back to the view model; no items yet leaves only the toolbar.
            state.items?.forEach { item ->
                item.LimitCard(onClick = viewModel::itemClick)
                Spacer(Modifier.height(itemSpacing))
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LimitItem.LimitCard(onClick: (LimitItem) -> Unit) {
    Card(
        onClick = { onClick(this) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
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
            Texts.formatThreeArgs(
                format(it.transitionalPrice, true),
                2131887843,
                formatDateWithFlags(7, it.endTimestamp),
                format(setPrice, true)
            )
        } ?: Texts.format(2131887851, format(setPrice, true))
    )
}

@Composable
internal fun LimitItem.LimitTop() {
    val title: Int
    val icon: Int
    // Each branch assigns both title and icon, so the vals are set before the row below reads
    // them.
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
            iconRes = icon
        )
        Text(
            text = Texts.getText(title),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = iconTextSpacing),
            style = MaterialTheme.typography.subtitle1
        )
        ForwardButton()
    }
}

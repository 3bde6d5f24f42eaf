/*
 * Returns a Compose slot that lays out the service dialog body from a view model state, in a fixed
 * top-to-bottom order: badge, discounts, additional message, message, attention card. Each section
 * appears only when its state field holds data. A local counter records how many sections have
 * been drawn so far, and each later section checks it before adding a gap.
 */
package sk.o2.mojeo2.services.detail.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.infoBadge
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.theme.onPrimaryColor
import sk.o2.mojeo2.base.theme.primaryVariantColor
import sk.o2.mojeo2.services.ServiceDiscount
import sk.o2.mojeo2.services.toDiscountText

// A spacer is placed before an item only when something is already shown above it.
internal fun serviceDialogSlots(state: ServiceDialogViewModel.State): @Composable ColumnScope.() -> Unit = {
    var visibleItemsCount = 0

    if (!state.badge.isNullOrBlank()) {
        // The badge shows only when the text is non-null and not blank, and it counts as the first
        // visible section.
        badge(text = state.badge)
        visibleItemsCount++
    }

    if (state.discounts.isNotEmpty()) {
        // The discounts sit in their own Column, so the whole list counts as one section and needs
        // only one leading spacer.
        Column {
            if (visibleItemsCount > 0) { ApprovalsUtils.verticalSpacer(Modifier, defaultSpacing) }
            // Spacers go only between discounts, so three discounts get two inner spacers.
            state.discounts.forEachIndexed { i, discount ->
                if (i > 0) { ApprovalsUtils.verticalSpacer(Modifier, defaultSpacing) }
                // An AliquotPrice discount is drawn as a full-width plain badge, and every other
                // discount type as a full-width info badge.
                when (discount) {
                    is ServiceDiscount.AliquotPrice -> badge(
                        modifier = Modifier.fillMaxWidth(),
                        text = discount.toDiscountText(),
                    )
                    else -> infoBadge(Modifier.fillMaxWidth(), true, (discount as ServiceDiscount).toDiscountText())
                }
            }
        }
        // This is incremented once however many discounts were drawn, so a later section adds
        // exactly one spacer above it.
        visibleItemsCount++
    }

    if (!state.additionalMessage.isNullOrBlank()) {
        if (visibleItemsCount > 0) { ApprovalsUtils.verticalSpacer(Modifier, defaultSpacing) }
        // The additional message is centred, uses medium content alpha and wraps its height.
        Text(
            text = state.additionalMessage,
            modifier = Modifier.wrapContentHeight(),
            color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
        visibleItemsCount++
    }

    if (!state.message.isNullOrBlank()) {
        if (visibleItemsCount > 0) { ApprovalsUtils.verticalSpacer(Modifier, defaultSpacing) }
        // The message has the same styling as the additional message but no size modifier.
        Text(
            text = state.message,
            color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
        visibleItemsCount++
    }

    if (state.attentionCard != null) {
        // The attention card appears whenever it is non-null, and it gets a spacer only if an
        // earlier section was drawn.
        if (visibleItemsCount > 0) { ApprovalsUtils.verticalSpacer(Modifier, defaultSpacing) }
        Card(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = MaterialTheme.colors.primaryVariantColor,
            contentColor = MaterialTheme.colors.onPrimaryColor,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier,
            ) {
                // The title carries heading semantics, so accessibility services announce it as a
                // heading.
                Text(
                    text = state.attentionCard.title,
                    style = MaterialTheme.typography.body1,
                    color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.semantics { heading() },
                )
                // The bullets appear under the title, centred like it and in the same text style
                // and alpha.
                BulletList(
                    list = state.attentionCard.bullets,
                    textStyle = MaterialTheme.typography.body1,
                    color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
                )
            }
        }
    }
}

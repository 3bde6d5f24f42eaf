/*
 * Renders the optional parts of a price-level confirmation state as Compose content: an icon, then
 * a price badge, an HTML message and an info badge. Each part is drawn only when its state field
 * is non-null. Each spacer sits inside the same null check as the part it belongs to, so a missing
 * part leaves no gap. Both renderers are ColumnScope extensions, so they can only be called from
 * inside a Column.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.IconAsyncImage
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.infoBadge
import sk.o2.mojeo2.base.theme.mediumSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallSpacing

class PriceLevelDialogContent(
    val state: SetPriceLevelConfirmationViewModel.State,
) {

    @Composable
    fun ColumnScope.renderIcon() {
        state.iconUrl?.let { IconAsyncImage(
            modifier = Modifier.size(56.dp),
            model = it,
        ) }
    }

    @Composable
    fun ColumnScope.renderContent() {
        // The medium spacer is drawn only when a price is shown, so the message moves up when
        // there is no price.
        state.formattedPrice?.let {
            badge(text = it)
            Spacer(Modifier.height(mediumSpacing))
        }

        state.message?.let {
            // The text colour comes from resolveContentColor applied to the surrounding
            // LocalContentColor, and the text is centred.
            HtmlText(
                text = it,
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
            )
        }

        // The small spacer is inside this let, so no space is reserved when there is no additional
        // message.
        state.additionalMessage?.let {
            Spacer(Modifier.height(smallSpacing))
            infoBadge(
                modifier = Modifier.fillMaxWidth(),
                text = it,
            )
        }
    }
}

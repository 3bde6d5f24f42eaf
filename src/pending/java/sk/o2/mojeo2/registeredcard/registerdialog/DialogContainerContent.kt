/*
 * Compose body of the dialog: centred text from a string resource, a 16 dp gap, then a flat card
 * holding ChatInputLambda. The class keeps only values and callbacks, so the consent box reflects
 * isConsentGiven as given. A toggle reaches the caller through onConsentChanged, and the caller
 * must supply a new isConsentGiven.
 */
package sk.o2.mojeo2.registeredcard.registerdialog

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.primaryColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.chat.composables.ChatInputLambda
import sk.o2.text.Texts

internal class DialogContainerContent(
    @StringRes private val textResId: Int,
    private val isConsentGiven: Boolean,
    private val cardTitle: String?,
    private val onCardClick: () -> Unit,
    private val onConsentChanged: (Boolean) -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        Text(
            text = Texts[textResId],
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            modifier = Modifier,
        )

        Spacer(Modifier.size(16.dp))

        // Zero elevation draws the card without a shadow, flat against the dialog.
        Card(
            backgroundColor = MaterialTheme.colors.primaryColor,
            elevation = 0.dp,
        ) {
            // cardTitle may be null and is passed through unchanged, as are both callbacks.
            ChatInputLambda(
                isConsentChecked = isConsentGiven,
                onConsentChanged = onConsentChanged,
                cardTitle = cardTitle,
                onCardSelectorClick = onCardClick,
            )
        }
    }
}

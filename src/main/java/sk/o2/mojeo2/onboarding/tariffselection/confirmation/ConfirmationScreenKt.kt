/*
 * Draws the tariff confirmation dialog. ConfirmationScreen collects the view model's state and
 * passes its text into the content, while the primary and secondary buttons call the model's
 * confirm and close handlers. The content shows an optional badge above a centred HTML body text.
 */
package sk.o2.mojeo2.onboarding.tariffselection.confirmation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.DefaultSpacing
import sk.o2.mojeo2.base.theme.textColor
import sk.o2.text.Texts

@Composable
fun ConfirmationScreen(model: ConfirmationViewModel) {
    // collectAsState recomposes the dialog each time the model emits a new state, so the badge
    // follows the latest text.
    val state by model.state.collectAsState()

    DialogContainer(
        title = Texts.get(R.string.confirmation_title),
        subtitle = "",
        primaryLabel = Texts.get(R.string.confirmation_primary_button),
        secondaryLabel = Texts.get(R.string.confirmation_secondary_button),
        onPrimaryClick = model::confirmClick,
        onSecondaryClick = model::closeClick,
        secondaryEnabled = true,
    ) {
        ConfirmationScreenContent(text = state.text)
    }
}

@Composable
private fun ConfirmationScreenContent(
    text: String?,
) {
    // With a null text the badge and its spacer are both left out, so the HTML body becomes the
    // first item in the content.
    if (text != null) {
        badge(text = text)

        Spacer(modifier = Modifier.height(DefaultSpacing))
    }

    HtmlText(
        text = Texts.get(R.string.confirmation_body),
        color = MaterialTheme.colors.onSurface.textColor(),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center,
    )
}

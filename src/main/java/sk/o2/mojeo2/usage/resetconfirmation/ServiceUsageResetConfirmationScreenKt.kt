/*
 * Renders the reset confirmation dialog. The screen collects the view model's state and passes its
 * texts and click handlers to a stateless content composable. That composable lays them out in a
 * DialogContainer, with an optional badge above an HTML-rendered message.
 */
package sk.o2.mojeo2.usage.resetconfirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.text.Texts

/**
 * Stateless content. Null texts are shown empty, and the secondary button always reads the
 * common close text and runs onClose.
 */
@Composable
fun ServiceUsageResetConfirmationContent(
    badgeText: String?,
    title: String?,
    message: String?,
    primaryButtonText: String?,
    onPrimary: () -> Unit,
    onClose: () -> Unit,
) {
    // The subtitle is always empty and the secondary button is always enabled. Only the title,
    // primary label, badge, message and callbacks come from the caller.
    DialogContainer(
        title = title.orEmpty(),
        subtitle = "",
        primaryLabel = primaryButtonText.orEmpty(),
        secondaryLabel = Texts.getText(R.string.commonClose),
        onPrimaryClick = onPrimary,
        onSecondaryClick = onClose,
        secondaryEnabled = true,
    ) {
        // The badge (number or price) sits above the message when known.
        if (badgeText != null) {
            badge(text = badgeText)
            // Keeps the badge from touching the message; it is left out along with the badge when
            // badgeText is null.
            Spacer(Modifier.height(spacing))
        }
        HtmlText(
            text = message.orEmpty(),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun ServiceUsageResetConfirmationScreen(
    model: ServiceUsageResetConfirmationViewModel,
) {
    // Each new state emitted by the view model recomposes the dialog with the updated texts.
    val state by model.state.collectAsState()

    // Button clicks are routed only to the view model, never to the navigator directly, so any
    // navigation decision stays inside the view model.
    ServiceUsageResetConfirmationContent(
        badgeText = state.badgeText,
        title = state.titleText,
        message = state.messageText,
        primaryButtonText = state.primaryButtonText,
        onPrimary = model::confirmClicked,
        onClose = model::closeClicked,
    )
}

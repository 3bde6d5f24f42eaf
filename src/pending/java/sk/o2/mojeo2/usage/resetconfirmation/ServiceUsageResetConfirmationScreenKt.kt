package sk.o2.mojeo2.usage.resetconfirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import sk.o2.mojeo2.base.composables.DefaultDetailedPanel
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

/**
 * Stateless content. A null title is shown as an empty heading, and the secondary button always
 * reads the common close text and runs onClose.
 */
@Composable
fun ServiceUsageResetConfirmationContent(
    badgeText: String,
    title: String?,
    message: String,
    primaryButtonText: String,
    onPrimary: () -> Unit,
    onClose: () -> Unit,
) {
    DialogContainer(
        heading = title.orEmpty(),
        primaryButtonText = primaryButtonText,
        onPrimary = onPrimary,
        secondaryButtonText = Texts.common_close,
        onSecondary = onClose,
        isLoading = false,
        body = { DefaultDetailedPanel(
            badge = badgeText,
            content = message,
        ) }
    )
}

@Composable
fun ServiceUsageResetConfirmationScreen(
    model: ServiceUsageResetConfirmationViewModel,
) {
    // Recomposes on every state emission. Both buttons call straight back into the view model.
    val state by model.state.collectAsState()

    ServiceUsageResetConfirmationContent(
        badgeText = state.badgeText,
        title = state.titleText,
        message = state.messageText,
        primaryButtonText = state.primaryButtonText,
        onPrimary = model::confirmClicked,
        onClose = model::closeClicked,
    )
}

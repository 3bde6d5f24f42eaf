/*
 * Compose UI for the decline confirmation. The screen function connects the view model's click
 * handlers to ScreenBody. ScreenBody takes plain callbacks, so the preview can render it without a
 * view model.
 */
package sk.o2.mojeo2.bundling2.bundling.declineinvitation

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.text.Texts

@Composable
fun DeclineInvitationConfirmationScreen(viewModel: DeclineInvitationConfirmationViewModel) {
    ScreenBody(viewModel::confirmClicked, viewModel::closeClicked)
}

@Composable
fun ScreenBody(onConfirm: () -> Unit, onClose: () -> Unit) {
    // The primary button confirms and the secondary button cancels; the subtitle is left empty and
    // the body comes from bodyTextLambda.
    DialogContainer(
        title = Texts.get(R.string.decline_invitation_confirmation_title),
        subtitle = "",
        primaryLabel = Texts.get(R.string.decline_invitation_btn_yes),
        secondaryLabel = Texts.get(R.string.global_cancelText),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onClose,
        secondaryEnabled = true,
        content = bodyTextLambda
    )
}

@Composable
internal fun DeclineInvitationConfirmationPreview() {
    // Wraps the handler-free body in the app theme for preview rendering.
    AppTheme(content = screenBodyLambda)
}

/*
 * Shows a destructive confirmation dialog for removing a bundle member or cancelling an
 * invitation. The public entry point collects the view model's state and passes its viewState,
 * along with the model's confirm and close callbacks, to ScreenBody. ScreenBody maps the state
 * variant to string resources for the title, an optional body text and the confirm label. The
 * dialog shows the state's label in a badge, followed by HTML text when the variant supplies one.
 * The two previews call ScreenBody directly with fixed states and no-op actions.
 */
package sk.o2.mojeo2.bundling2.removemember

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import sk.o2.compose.collectAsState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.Badge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.highEmphasis
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.text.Texts

@Composable
fun RemoveMemberConfirmationScreen(model: RemoveMemberConfirmationViewModel) {
    // Delegated with by, so each new state emission recomposes this function and re-renders the
    // body.
    val state by model.state.collectAsState()

    ScreenBody(
        state = state.viewState,
        confirmAction = model::confirmClicked,
        closeAction = model::closeClicked
    )
}

@Composable
private fun ScreenBody(
    state: RemoveConfirmationViewState?,
    confirmAction: () -> Unit,
    closeAction: () -> Unit
) {
    // Until the model provides a view state, nothing is drawn at all, not even an empty dialog.
    if (state == null) return

    // Title, optional text below the badge and confirm button text
    val (title, badgeText, confirmButton) = when (state) {
        is RemoveConfirmationViewState.Invitation -> Triple(
            R.string.bundling2_cancel_invitation_desc,
            null,
            R.string.bundling2_cancel_invitation_remove
        )
        is RemoveConfirmationViewState.Member -> when (state.type) {
            // This when is used as an expression, so it must cover every Type value, and adding a
            // type forces a new string triple here.
            RemoveConfirmationViewState.Member.Type.NA_BALANCE -> Triple(
                R.string.bundling2_remove_dialog_body,
                R.string.bundling2_remove_dialog_warning,
                R.string.bundling2_remove
            )
            RemoveConfirmationViewState.Member.Type.ZERO_BALANCE -> Triple(
                R.string.bundling2_remove_dialog_body,
                R.string.bundling2_remove_dialog_title,
                R.string.bundling2_remove
            )
            // Only LESS_BALANCE swaps the confirm label, using the leftover-credit button text
            // instead of the plain remove text.
            RemoveConfirmationViewState.Member.Type.LESS_BALANCE -> Triple(
                R.string.bundling2_remove_dialog_body,
                R.string.bundling2_remove_dialog_body_leftover_credit,
                R.string.bundling2_remove_dialog_leftover_credit
            )
        }
    }

    DialogContainer(
        title = Texts.t(title),
        confirmButtonText = Texts.t(confirmButton),
        dismissButtonText = Texts.t(R.string.cd_close_dialog),
        confirmAction = confirmAction,
        dismissAction = closeAction,
        isDestructive = true,
    ) {
        Badge(text = state.label)

        // Invitations map badgeText to null, so they show only the badge, with no spacer and no
        // extra text.
        if (badgeText != null) {
            Spacer(modifier = Modifier.size(spacing))
            // The text is rendered from HTML and cut off after three lines.
            HtmlText(
                text = Texts.t(badgeText),
                color = highEmphasis(LocalContentColor.current),
                style = MaterialTheme.typography.body1,
                maxLines = 3
            )
        }
    }
}

@Composable
private fun InvitationRemovalConfirmationPreview() = AppTheme {
    // Uses a fixed phone-number label and no-op actions, so the view model is not needed.
    ScreenBody(
        state = RemoveConfirmationViewState.Invitation("0900123456"),
        confirmAction = {},
        closeAction = {}
    )
}

@Composable
private fun MemberRemovalConfirmationPreview() = AppTheme {
    ScreenBody(
        state = RemoveConfirmationViewState.Member("0900123456", RemoveConfirmationViewState.Member.Type.NA_BALANCE),
        confirmAction = {},
        closeAction = {}
    )
}

/*
 * Renders the invitation-accepted dialog: a localized title, localized body text and a single
 * close button wired to the view model.
 */
package sk.o2.mojeo2.bundling.bundling.invitationaccepted

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
internal fun showInvitationAcceptedScreen(model: InvitationAcceptedViewModel) {
    // Only the close callback is taken from the view model, so the dialog composable does not
    // depend on it.
    showInvitationAcceptedDialog(
        onClose = model::closeClicked,
    )
}

@Composable
private fun showInvitationAcceptedDialog(
    onClose: () -> Unit,
) {
    // No secondary action is offered, so its label and click handler are both null.
    DialogContainer(
        title = Texts.getText(R.string.bundlingInvitationAcceptedTitle),
        content = {
            Text(
                text = Texts.getText(R.string.bundlingInvitationAcceptedContent),
            )
        },
        subtitle = "",
        primaryLabel = Texts.getText(R.string.closeLabel),
        secondaryLabel = null,
        onPrimaryClick = onClose,
        onSecondaryClick = null,
    )
}

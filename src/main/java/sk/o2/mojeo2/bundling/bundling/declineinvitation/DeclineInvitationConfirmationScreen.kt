/*
 * Builds the decline confirmation dialog and wires its buttons to the controller. The primary
 * action notifies the target controller through Listener and then dismisses the sheet. The
 * secondary action only dismisses. The layout is split into a callback-only composable that has no
 * link to the view model.
 */
package sk.o2.mojeo2.bundling.bundling.declineinvitation

import androidx.compose.runtime.Composable
import sk.o2.conductor.util.getTargetController
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
internal fun DeclineInvitationConfirmationScreen(model: DeclineInvitationConfirmationViewModel) {
    // Confirm tells the target, if any, and closes the sheet. A target that is not a Listener
    // throws ClassCastException.
    DeclineInvitationDialog(
        onConfirm = {
            (model.controller.getTargetController() as DeclineInvitationConfirmationDialogController.Listener?)?.onDeclineConfirmed()
            model.controller.dismissInternal()
        },
        onSecondaryAction = {
            model.controller.dismissInternal()
        },
    )
}

/**
 * Takes plain callbacks and no view model, so it does not depend on the controller.
 */
@Composable
internal fun DeclineInvitationDialog(
    onConfirm: () -> Unit,
    onSecondaryAction: () -> Unit,
) {
    // Title, subtitle and primary label come from Texts.getText by resource id. The primary click
    // runs onConfirm and the secondary click runs onSecondaryAction.
    DialogContainer(
        title = Texts.getText(2131886328),
        subtitle = Texts.getText(2131886326),
        primaryLabel = Texts.getText(2131886656),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onSecondaryAction,
    ) {
        // Content slot filled with declineInvitationConfirmationContent.
        declineInvitationConfirmationContent()
    }
}

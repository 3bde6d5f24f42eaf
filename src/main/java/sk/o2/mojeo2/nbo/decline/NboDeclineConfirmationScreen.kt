/*
 * Renders the decline confirmation as a dialog container whose two buttons forward the choice to
 * the controller's target Listener.
 */
package sk.o2.mojeo2.nbo.decline

import androidx.compose.runtime.Composable
import sk.o2.conductor.util.getTargetController
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.nbo.decline.NboDeclineConfirmationDialogController.Listener
import sk.o2.text.Texts

@Composable
fun NboDeclineConfirmationScreen(model: NboDeclineConfirmationViewModel) {
    // Confirm passes the view model's NBO and answer ids to onDeclineConfirmed, and Back calls
    // onClose. Each does nothing if no Listener target is returned. The subtitle is empty and the
    // body slot is left blank.
    DialogContainer(
        title = Texts.getText(R.string.nbo_confirmation_decline_title),
        subtitle = "",
        primaryLabel = Texts.getText(R.string.global_confirm),
        onPrimaryClick = {
            model.dialogController.getTargetController<Listener>()
                ?.onDeclineConfirmed(
                    model.nboId,
                    model.answerId
                )
        },
        secondaryLabel = Texts.getText(R.string.global_back),
        onSecondaryClick = {
            model.dialogController.getTargetController<Listener>()?.onClose()
        },
        secondaryEnabled = true,
    ) {
    }
}

package sk.o2.mojeo2.draratec.setupwizard.alreadydone

import androidx.compose.runtime.Composable

import sk.o2.conductor.util.getTargetController
import sk.o2.mojeo2.base.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.getText

@Composable
fun DraraTecSetupAlreadyDoneScreen(
    model: DraraTecSetupAlreadyDoneViewModel
) {
    // Pressing OK only notifies the target Listener; if no target controller implements Listener,
    // the call is skipped.
    DialogContainer(
        textStart = null,

        title = getText(R.string.mojeo2_draratec_setupalreadydone_title),
        primaryButtonLabel = getText(R.string.mo2_ok),
        onPrimaryButtonClick = {
            model.dialogController.getTargetController<DraraTecSetupAlreadyDoneDialogController.Listener>()?.onDone()
        }
    ) {
    }
}

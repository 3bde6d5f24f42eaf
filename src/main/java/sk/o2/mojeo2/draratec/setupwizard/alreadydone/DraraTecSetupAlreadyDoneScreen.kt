/*
 * Draws the already-done dialog with a title and an OK button. Tapping OK asks the dialog
 * controller for its target as a Listener and calls onDone, or does nothing if there is none.
 */
package sk.o2.mojeo2.draratec.setupwizard.alreadydone

import androidx.compose.runtime.Composable

import sk.o2.conductor.util.getTargetController
import sk.o2.mojeo2.base.R
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun DraraTecSetupAlreadyDoneScreen(
    model: DraraTecSetupAlreadyDoneViewModel
) {
    // No secondary action is passed and the content slot is left empty.
    DialogContainer(
        title = Texts.getText(R.string.mojeo2_draratec_setupalreadydone_title),
        subtitle = "",
        primaryLabel = Texts.getText(R.string.mo2_ok),
        onPrimaryClick = {
            model.dialogController.getTargetController<DraraTecSetupAlreadyDoneDialogController.Listener>()?.onDone()
        },
        onSecondaryClick = null,
    ) {
    }
}

/*
 * Renders the processing dialog with an empty subtitle, no content and no secondary action. Its
 * primary button asks the controller's target listener to dismiss, and does nothing when the
 * target is not a Listener.
 */
package sk.o2.mojeo2.draratec.globalprocessing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import sk.o2.conductor.util.getTargetController
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
internal fun DraraTecGlobalProcessingScreen(model: DraraTecGlobalProcessingViewModel) {
  DialogContainer(
    title = Texts.getText(2131887707),
    subtitle = "",
    primaryLabel = Texts.getText(2131886656),
    onSecondaryClick = null,
    onPrimaryClick = remember(model) {
      {
        val listener = model.controller.getTargetController<DraraTecGlobalProcessingDialogController.Listener>()
        listener?.onDismissRequested()
      }
    },
    content = {},
  )
}

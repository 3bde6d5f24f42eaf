/*
 * Renders the Smart-ID launch confirmation dialog. The stateless overload shows the message with a
 * primary confirm action and a tertiary dismiss action. The view-model overload collects state and
 * builds those callbacks: confirmation goes to the controller's target listener, and dismissal
 * goes to the controller itself.
 */
package sk.o2.mojeo2.smartid.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import sk.o2.auth.uiflow.smartid.SmartIdFlowLaunchConfirmationListener
import sk.o2.conductor.util.getTargetController
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
fun SmartIdFlowLaunchConfirmationScreen(
    message: String,
    onConfirmation: () -> Unit,
    onDismiss: () -> Unit,
) {
  // Title and primary label are looked up by resource id, and no secondary action is offered.
  DialogContainer(
      title = Texts.text(2131888790),
      subtitle = message,
      primaryLabel = Texts.text(2131888789),
      onPrimaryClick = onConfirmation,
      onSecondaryClick = null,
      onTertiaryClick = onDismiss,
  ) {}
}

@Composable
internal fun SmartIdFlowLaunchConfirmationScreen(model: SmartIdFlowLaunchConfirmationViewModel) {
  val state by model.state.collectAsState()
  // Remembering the callbacks per model keeps them stable across recompositions.
  val onConfirmation = remember(model) {
    {
      // A null target is skipped.
      val controller = model.controller.getTargetController<SmartIdFlowLaunchConfirmationListener>()
      controller?.onConfirmed()
      // The safe call yields Unit?, so this explicit Unit makes the lambda match () -> Unit.
      Unit
    }
  }
  val onDismiss = remember(model) { { model.controller.dismiss() } }

  SmartIdFlowLaunchConfirmationScreen(
      message = state.message,
      onConfirmation = onConfirmation,
      onDismiss = onDismiss,
  )
}

/*
 * Builds the SmartId required dialog targeted at the bundling screen, whose onGoToSmartIdClicked
 * calls smartIdLaunchConfirmed on the view model.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.bundling.smartid.SmartIdRequiredDialogController

internal class SmartIdRequiredDialogFactory(
  private val target: Bundling2Controller
) : () -> Controller {
  override fun invoke(): Controller {
    return SmartIdRequiredDialogController().apply {
      setTargetController(target)
    }
  }
}

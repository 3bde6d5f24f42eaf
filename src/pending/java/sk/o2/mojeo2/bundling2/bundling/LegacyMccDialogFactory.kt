/*
 * Builds a LegacyMccDialogController and sets the bundling screen, which implements that dialog's
 * Listener, as its target controller.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.bundling.legacymcc.LegacyMccDialogController

internal class LegacyMccDialogFactory(
  private val target: Bundling2Controller
) : () -> Controller {
  override fun invoke(): Controller {
    return LegacyMccDialogController().apply {
      setTargetController(target)
    }
  }
}

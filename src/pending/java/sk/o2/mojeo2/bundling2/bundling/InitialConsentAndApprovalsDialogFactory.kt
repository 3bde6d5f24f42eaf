/*
 * Creates the initial consent and approvals dialog targeted at the bundling screen, which
 * implements its Listener and passes confirmation to the view model.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.bundling.consents.initial.InitialConsentAndApprovalsDialogController

internal class InitialConsentAndApprovalsDialogFactory(
  private val target: Bundling2Controller
) : () -> Controller {
  override fun invoke(): Controller {
    return InitialConsentAndApprovalsDialogController().apply {
      setTargetController(target)
    }
  }
}

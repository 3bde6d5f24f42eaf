/*
 * Creates the decline invitation confirmation and targets the bundling screen, whose
 * onDeclineInvitationConfirm listener method calls memberHandler.onLeaveGroup.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.bundling.declineinvitation.DeclineInvitationConfirmationDialogController

internal class DeclineInvitationConfirmationDialogFactory(
  private val target: Bundling2Controller
) : () -> Controller {
  override fun invoke(): Controller {
    return DeclineInvitationConfirmationDialogController().apply {
      setTargetController(target)
    }
  }
}

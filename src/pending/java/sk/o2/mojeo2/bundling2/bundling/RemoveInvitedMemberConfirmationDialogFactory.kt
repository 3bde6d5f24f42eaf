/*
 * Captures the member id and the bundling screen, builds a remove member confirmation for that id,
 * and targets the screen, whose onRemoveConfirmed calls removeInvitedMember.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.removemember.RemoveMemberConfirmationDialogController
import sk.o2.subscriber.SubscriberId

internal class RemoveInvitedMemberConfirmationDialogFactory(
  private val memberId: SubscriberId,
  private val target: Bundling2Controller
) : () -> Controller {
  override fun invoke(): Controller {
    return RemoveMemberConfirmationDialogController(memberId).apply {
      setTargetController(target)
    }
  }
}

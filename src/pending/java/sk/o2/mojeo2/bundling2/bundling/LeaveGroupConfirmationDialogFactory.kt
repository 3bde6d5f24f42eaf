/*
 * Builds a leave group confirmation dialog whose target is the bundling screen, which implements
 * its Listener, so confirming calls memberHandler.onLeaveGroup.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.bundling.leavegroup.LeaveGroupConfirmationDialogController

internal class LeaveGroupConfirmationDialogFactory(
  private val target: Bundling2Controller
) : () -> Controller {
  override fun invoke(): Controller {
    return LeaveGroupConfirmationDialogController().apply {
      setTargetController(target)
    }
  }
}

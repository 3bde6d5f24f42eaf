/*
 * Singleton lambda that produces a new invitation accepted dialog controller on every call, with
 * no arguments.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.bundling.invitationaccepted.InvitationAcceptedDialogController

internal object InvitationAcceptedDialogFactory : () -> Controller {
  override fun invoke(): Controller {
    return InvitationAcceptedDialogController()
  }
}

/*
 * Pushes the remove-member confirmation dialog for the current member, tagged so the back-stack
 * check can find it.
 */
package sk.o2.mojeo2.bundling.member

import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.bundling.removemember.RemoveMemberConfirmationDialogController

internal class OpenRemoveMemberConfirmationAction(private val receiver: BundlingMemberViewModel) : Function0<Unit> {
    override fun invoke() {
        val memberId = receiver.state.value.memberId ?: return
        val controller = receiver.controller
        val router = controller.router
        // The dialog is shown at most once on the back stack
        if (router.backstack.any { it.tag() == "bundling_remove_member_confirmation" }) return
        val dialog = RemoveMemberConfirmationDialogController(memberId)
        // Conductor's target controller gives the dialog a reference back to this screen's
        // controller.
        dialog.targetController = controller
        router.pushController(dialog.buildTransaction("bundling_remove_member_confirmation"))
    }
}

/*
 * On each invoke, creates a remove-member confirmation dialog for the given member, with the
 * member controller set as its target so that controller's listener callback is reachable.
 */
package sk.o2.mojeo2.bundling2.member

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.bundling2.removemember.RemoveMemberConfirmationDialogController
import sk.o2.subscriber.SubscriberId

internal class RemoveMemberConfirmationDialogLambda(
	private val memberId: SubscriberId,
	private val controller: Bundling2MemberController,
) : () -> Controller {
	override fun invoke(): Controller {
		return RemoveMemberConfirmationDialogController(memberId)
			.apply { targetController = controller }
	}
}

/*
 * On each invoke, builds a set-admin confirmation dialog whose argument bundle carries the member
 * and the desired admin flag.
 */
package sk.o2.mojeo2.bundling2.member

import android.os.Bundle
import com.bluelinelabs.conductor.Controller
import sk.o2.base.util.ext.putSubscriberId
import sk.o2.mojeo2.bundling2.member.setadmin.SetIsAdminConfirmationDialogController
import sk.o2.subscriber.SubscriberId

internal class SetIsAdminConfirmationDialogLambda(
	private val memberId: SubscriberId,
	private val isAdminTarget: Boolean,
	private val controller: Bundling2MemberController,
) : () -> Controller {
	override fun invoke(): Controller {
		return SetIsAdminConfirmationDialogController(Bundle().also {
			// Uses the same key Bundling2MemberController reads its own member ID from.
			it.putSubscriberId("arg.member_id", memberId)
			it.putBoolean("arg.is_admin_target", isAdminTarget)
		}).apply { targetController = controller }
	}
}

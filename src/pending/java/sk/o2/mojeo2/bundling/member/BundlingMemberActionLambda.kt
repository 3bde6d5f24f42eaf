/*
 * A deferred action whose kind picks one of two jobs. Kind 0 builds a set-as-admin confirmation
 * dialog aimed at a BundlingMemberController. Any other kind saves a User and a timestamped swap
 * state through a ProspectCustomerSwapRepositoryImpl.
 */
package sk.o2.mojeo2.bundling.member

import android.os.Bundle
import sk.o2.base.android.putId
import sk.o2.clock.toEpochMillis
import sk.o2.mojeo2.bundling.member.setadmin.SetAsAdminConfirmationDialogController
import sk.o2.mojeo2.prospect.ProspectCustomerSwapRepositoryImpl
import sk.o2.subscriber.SubscriberId
import sk.o2.user.User

class BundlingMemberActionLambda(
    val kind: Int,
    val subject: Any,
    val context: Any,
    val isAdmin: Boolean,
) : () -> Any? {

    constructor(subject: SubscriberId, isAdmin: Boolean, context: BundlingMemberController) : this(
        kind = 0,
        subject = subject,
        context = context,
        isAdmin = isAdmin,
    )

    constructor(subject: ProspectCustomerSwapRepositoryImpl, context: User, isAdmin: Boolean) : this(
        kind = 1,
        subject = subject,
        context = context,
        isAdmin = isAdmin,
    )

    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val memberId = subject as SubscriberId
                val target = context as BundlingMemberController
                val bundle = Bundle()
                // This literal key has the same value as MEMBER_ID, and the admin flag is passed
                // under arg.is_admin_target.
                bundle.putId("arg.member_id", memberId)
                bundle.putBoolean("arg.is_admin_target", isAdmin)
                // Setting targetController makes the calling BundlingMemberController, which
                // implements the dialog's Listener, the target of the dialog.
                SetAsAdminConfirmationDialogController(bundle).apply { targetController = target }
            }

            else -> {
                val repository = subject as ProspectCustomerSwapRepositoryImpl
                val user = context as User
                // The user is saved before the swap state, which records the clock's current epoch
                // millis together with the flag.
                repository.userStorage.saveUser(user)
                repository.swapStateStorage.saveState(repository.clock.toEpochMillis(), isAdmin)
                Unit
            }
        }
}

package sk.o2.mojeo2.multisim

import com.bluelinelabs.conductor.Controller
import sk.o2.conductor.DialogController
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.permissions.Permission
import sk.o2.text.Texts
import sk.o2.permissions.containsAnyCustomerRole
import sk.o2.permissions.containsAnyPermission
import sk.o2.permissions.containsAnyRole
import sk.o2.subscriber.SubscriberPermission
import sk.o2.user.UserRole

/**
 * Ordering another SIM changes the customer's contract: customer rights grant it, anything less
 * asks for a stronger sign-in (Smart-ID) first.
 */
internal val Set<SubscriberPermission>.multiSimOrder: Permission
    get() = if (containsAnyPermission("CUSTOMER_FULL", "CUSTOMER_RELAXED")) Permission.GRANTED
    else Permission.NEEDS_ELEVATION

/**
 * A portal account or a strict subscriber may order after a stronger sign-in, other roles may not.
 */
internal val Set<UserRole>.multiSimOrder: Permission
    @JvmName("userMultiSimOrder")
    get() = when {
        containsAnyCustomerRole() -> Permission.GRANTED
        containsAnyRole(UserRole.PORTAL_ACCOUNT, UserRole.STRICT_SUBSCRIBER) -> Permission.NEEDS_ELEVATION
        else -> Permission.DENIED
    }

/**
 * The confirmation that starts Smart-ID before a multi-SIM order, with its explanation; it reports
 * back to this controller.
 */
internal fun Controller.multiSimSmartIdLaunchConfirmation(): DialogController =
    controllerRegistryOf()
        .openSmartIdFlowLaunchConfirmation(Texts.getText(R.string.multi_sim_smart_id_launch_confirmation))
        .also { it.targetController = this }

package sk.o2.mojeo2.multisim

import sk.o2.permissions.Permission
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

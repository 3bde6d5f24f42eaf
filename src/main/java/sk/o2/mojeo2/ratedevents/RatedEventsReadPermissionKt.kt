package sk.o2.mojeo2.ratedevents

import sk.o2.permissions.Permission
import sk.o2.permissions.containsAnyPermission
import sk.o2.subscriber.SubscriberPermission
import sk.o2.user.UserRole

/**
 * onRequestPermissionsResult tracks the contacts permission outcome only for results carrying this
 * code.
 */
internal const val REQUEST_CODE: Int = 234

/**
 * The rated events (with the contacts they name) are read with a strict subscriber permission;
 * anything else, an empty set too, needs elevation.
 */
internal val Set<SubscriberPermission>.readContacts: Permission
    get() = if (containsAnyPermission("SUBSCRIBER_STRICT", "SUBSCRIBER_STRICT_VLC")) {
        Permission.GRANTED
    } else {
        Permission.NEEDS_ELEVATION
    }

/**
 * The user side: a customer, or a strict or relaxed subscriber.
 */
internal val Set<UserRole>.readContactsRequested: Permission
    get() = if (contains(UserRole.CUSTOMER) || contains(UserRole.STRICT_SUBSCRIBER) || contains(UserRole.RELAXED_SUBSCRIBER)) {
        Permission.GRANTED
    } else {
        Permission.NEEDS_ELEVATION
    }

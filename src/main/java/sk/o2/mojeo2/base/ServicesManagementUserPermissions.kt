/*
 * Grants the permission when any role compares above SCOPED_SUBSCRIBER; an empty set or only lower
 * roles is denied.
 */
package sk.o2.mojeo2.base

import sk.o2.user.UserPermission
import sk.o2.user.UserRole

public fun Set<UserRole>.resolvePermission(): UserPermission {
    return if (any { it > UserRole.SCOPED_SUBSCRIBER }) {
        UserPermission.GRANTED
    } else UserPermission.DENIED
}

package sk.o2.subscriber

import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.containsAnyCustomerRole
import sk.o2.permissions.containsAnyPermission
import sk.o2.permissions.containsAnyRole
import sk.o2.user.UserRole

/**
 * Who may select another subscriber of the customer: customer rights grant it, a portal account or
 * a strict subscriber needs a stronger sign-in (Smart-ID) first, any other role is denied.
 */
public fun createPermissionMappers(): PermissionMappers = PermissionMappers(
    { permissions: Set<SubscriberPermission> ->
        if (permissions.containsAnyPermission("CUSTOMER_FULL", "CUSTOMER_RELAXED")) Permission.GRANTED
        else Permission.NEEDS_ELEVATION
    },
    { roles: Set<UserRole> ->
        when {
            roles.containsAnyCustomerRole() -> Permission.GRANTED
            roles.containsAnyRole(UserRole.PORTAL_ACCOUNT, UserRole.STRICT_SUBSCRIBER) -> Permission.NEEDS_ELEVATION
            else -> Permission.DENIED
        }
    },
)

package sk.o2.mojeo2.bundling

import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.containsAnyCustomerRole
import sk.o2.permissions.containsAnyPermission

/**
 * Who may manage the group's consents and approvals: a relaxed subscriber (either permission is
 * enough) or any customer role; anyone else needs a stronger sign-in first.
 */
val bundlingApprovalsPermissionMappers = PermissionMappers(
    subscriberMapper = {
        if (it.containsAnyPermission("SUBSCRIBER_RELAXED", "SUBSCRIBER_RELAXED_VLC")) Permission.GRANTED
        else Permission.NEEDS_ELEVATION
    },
    userMapper = {
        if (it.containsAnyCustomerRole()) Permission.GRANTED else Permission.NEEDS_ELEVATION
    },
)

package sk.o2.mojeo2.bundling2

import sk.o2.permissions.containsAnyCustomerRole
import sk.o2.user.UserPermission
import sk.o2.user.UserRole

/**
 * Who may manage the group's consents and approvals, by the user's roles: the rule of the v1
 * group's approvals (`bundlingApprovalsPermissionMappers.userMapper`); anyone else needs a
 * stronger sign-in first.
 */
internal fun Set<UserRole>.toUserPermission(): UserPermission =
    if (containsAnyCustomerRole()) UserPermission.GRANTED else UserPermission.NEEDS_ELEVATION

package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.bundling.bundlingApprovalsPermissionMappers
import sk.o2.permissions.Permission
import sk.o2.user.UserPermission
import sk.o2.user.UserRole

/**
 * Who may manage the group's consents and approvals, by the user's roles: the v1 group's approvals
 * rule (`bundlingApprovalsPermissionMappers.userMapper`), told as a [UserPermission].
 */
internal fun Set<UserRole>.toUserPermission(): UserPermission =
    when (bundlingApprovalsPermissionMappers.userMapper(this)) {
        Permission.GRANTED -> UserPermission.GRANTED
        Permission.NEEDS_ELEVATION -> UserPermission.NEEDS_ELEVATION
        Permission.DENIED -> UserPermission.DENIED
    }

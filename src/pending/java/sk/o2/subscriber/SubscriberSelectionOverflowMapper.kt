package sk.o2.subscriber

import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers

/**
 * The first lambda always yields NoOverflow; the second wraps its permission.
 */
public fun createPermissionMappers(): PermissionMappers = PermissionMappers(
    { SubscriberOverflowState.NoOverflow },
    { permission: Permission -> SubscriberOverflowState.ShowOverflow(permission) }
)

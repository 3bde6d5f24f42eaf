package sk.o2.permissions

import sk.o2.subscriber.SubscriberPermission
import sk.o2.user.UserRole

/**
 * Defines how do you determine permissions for certain roles
 */

public class PermissionMappers(
    public val subscriberMapper: (Set<SubscriberPermission>) -> Permission,
    public val userMapper: (Set<UserRole>) -> Permission,
)

/*
 * Short-circuit membership checks over role and permission sets; each returns true as soon as any
 * listed value is present.
 */
package sk.o2.permissions

import sk.o2.subscriber.SubscriberPermission
import sk.o2.user.UserRole

public fun Set<UserRole>.containsAnyRole(role1: UserRole, role2: UserRole): Boolean =
    contains(role1) || contains(role2)

/**
 * CUSTOMER is checked alongside the three given roles.
 */
public fun Set<UserRole>.containsAnyRoleWithCustomer(
    role1: UserRole,
    role2: UserRole,
    role3: UserRole,
): Boolean =
    contains(UserRole.CUSTOMER) || contains(role1) || contains(role2) || contains(role3)

public fun Set<UserRole>.containsAnyCustomerRole(): Boolean =
    contains(UserRole.CUSTOMER) || contains(UserRole.VLC_CUSTOMER) || contains(UserRole.RELAXED_SUBSCRIBER)

/**
 * VLC_SUBSCRIBER and VLC_CUSTOMER always count, so the result is true for them even when none of
 * the given roles match.
 */
public fun Set<UserRole>.containsAnyVlcRole(
    role1: UserRole,
    role2: UserRole,
    role3: UserRole,
): Boolean =
    contains(role1) ||
        contains(role2) ||
        contains(role3) ||
        contains(UserRole.VLC_SUBSCRIBER) ||
        contains(UserRole.VLC_CUSTOMER)

/**
 * Each string is wrapped in SubscriberPermission, so the match relies on that type's equals.
 */
public fun Set<SubscriberPermission>.containsAnyPermission(
    permission1: String,
    permission2: String,
): Boolean =
    contains(SubscriberPermission(permission1)) || contains(SubscriberPermission(permission2))

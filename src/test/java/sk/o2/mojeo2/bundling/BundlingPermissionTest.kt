package sk.o2.mojeo2.bundling

import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.permissions.Permission
import sk.o2.subscriber.SubscriberPermission
import sk.o2.user.UserRole

class BundlingPermissionTest {

    @Test
    fun `either relaxed subscriber permission grants, anything else needs elevation`() {
        val map = bundlingApprovalsPermissionMappers.subscriberMapper
        assertEquals(Permission.GRANTED, map(setOf(SubscriberPermission("SUBSCRIBER_RELAXED"))))
        assertEquals(Permission.GRANTED, map(setOf(SubscriberPermission("SUBSCRIBER_RELAXED_VLC"))))
        assertEquals(Permission.NEEDS_ELEVATION, map(setOf(SubscriberPermission("SUBSCRIBER_STRICT"))))
        assertEquals(Permission.NEEDS_ELEVATION, map(emptySet()))
    }

    @Test
    fun `customer roles grant, plain subscriber roles need elevation`() {
        val map = bundlingApprovalsPermissionMappers.userMapper
        assertEquals(Permission.GRANTED, map(setOf(UserRole.CUSTOMER)))
        assertEquals(Permission.GRANTED, map(setOf(UserRole.VLC_CUSTOMER)))
        assertEquals(Permission.GRANTED, map(setOf(UserRole.RELAXED_SUBSCRIBER)))
        assertEquals(Permission.NEEDS_ELEVATION, map(setOf(UserRole.STRICT_SUBSCRIBER, UserRole.PORTAL_ACCOUNT)))
    }
}

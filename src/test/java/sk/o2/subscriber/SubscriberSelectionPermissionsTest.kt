package sk.o2.subscriber

import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.permissions.Permission
import sk.o2.user.UserRole

class SubscriberSelectionPermissionsTest {

    private val mappers = createPermissionMappers()

    @Test
    fun customerGrantedPortalNeedsElevationScopedDenied() {
        assertEquals(Permission.GRANTED, mappers.userMapper(setOf(UserRole.VLC_CUSTOMER, UserRole.LIMITED_SUBSCRIBER)))
        assertEquals(Permission.NEEDS_ELEVATION, mappers.userMapper(setOf(UserRole.PORTAL_ACCOUNT)))
        assertEquals(Permission.DENIED, mappers.userMapper(setOf(UserRole.SCOPED_SUBSCRIBER)))
        assertEquals(Permission.DENIED, mappers.userMapper(emptySet()))
    }

    @Test
    fun subscriberWithoutCustomerRightsNeedsElevation() {
        assertEquals(Permission.GRANTED, mappers.subscriberMapper(setOf(SubscriberPermission("CUSTOMER_RELAXED"))))
        assertEquals(Permission.NEEDS_ELEVATION, mappers.subscriberMapper(setOf(SubscriberPermission("SUBSCRIBER_VIEW_INVOICE_HEADERS"))))
    }
}

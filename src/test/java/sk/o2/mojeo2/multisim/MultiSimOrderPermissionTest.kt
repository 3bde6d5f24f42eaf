package sk.o2.mojeo2.multisim

import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.permissions.Permission
import sk.o2.subscriber.SubscriberPermission
import sk.o2.user.UserRole

class MultiSimOrderPermissionTest {

    @Test
    fun customerRightsGrantTheOrderAnythingLessAsksForSmartId() {
        assertEquals(Permission.GRANTED, setOf(SubscriberPermission("CUSTOMER_FULL")).multiSimOrder)
        assertEquals(Permission.GRANTED, setOf(SubscriberPermission("CUSTOMER_RELAXED")).multiSimOrder)
        assertEquals(Permission.NEEDS_ELEVATION, setOf(SubscriberPermission("SUBSCRIBER_VIEW_INVOICE_HEADERS")).multiSimOrder)
        assertEquals(Permission.NEEDS_ELEVATION, emptySet<SubscriberPermission>().multiSimOrder)
    }

    @Test
    fun portalAccountsNeedSmartIdOtherSubscribersAreDenied() {
        assertEquals(Permission.GRANTED, setOf(UserRole.CUSTOMER).multiSimOrder)
        assertEquals(Permission.NEEDS_ELEVATION, setOf(UserRole.PORTAL_ACCOUNT).multiSimOrder)
        assertEquals(Permission.NEEDS_ELEVATION, setOf(UserRole.STRICT_SUBSCRIBER).multiSimOrder)
        assertEquals(Permission.DENIED, setOf(UserRole.LIMITED_SUBSCRIBER).multiSimOrder)
    }
}

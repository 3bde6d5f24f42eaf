package sk.o2.mojeo2.trackedorder

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.esim.EsimProfile
import sk.o2.mojeo2.trackedorder.db.TrackedOrderQueries
import sk.o2.mojeo2.trackedorder.impl.AppDatabaseImpl
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.user.UserId
import sk.o2.mojeo2.trackedorder.db.TrackedOrder as TrackedOrderRow

class TrackedOrderRulesTest {

    @Test
    fun remoteStatusesMapToTheTrackedOrderStatus() {
        assertEquals(OrderStatus.SIM_IN_DELIVERY, "IN_DELIVERY".toOrderStatus())
        assertEquals(OrderStatus.ESIM_RESERVATION, "ESIM_RESERVATION".toOrderStatus())
        assertEquals(OrderStatus.MSISDN_PORT_IN_IN_PROGRESS, "WAITING_FOR_MNP".toOrderStatus())
        assertEquals(OrderStatus.FINISHED, "FINISHED_IN_BACKENDS".toOrderStatus())
        assertEquals(OrderStatus.CANCELLED, "CANCELLED".toOrderStatus())
        assertEquals(OrderStatus.CANCELLED, "EXPIRED".toOrderStatus())
        assertEquals(OrderStatus.PAYMENT_WAITING, "PAYMENT_WAITING_FOR_CUSTOMER".toOrderStatus())
        assertEquals(OrderStatus.PAYMENT_WAITING, "PAYMENT_FAILED".toOrderStatus())
        // Anything the app does not know is shown as processing rather than failing.
        assertEquals(OrderStatus.PROCESSING, "SOMETHING_NEW".toOrderStatus())
    }

    @Test
    fun oneOrderIsTrackedPerOriginAndRemovalReportsWhetherItWasTracked() {
        // A Robolectric test earlier in the same JVM may have registered the driver in its sandbox only.
        Class.forName("org.sqlite.JDBC")
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
        val queries = TrackedOrderQueries(
            driver,
            TrackedOrderRow.Adapter(
                secureNumberAdapter = IdColumnAdapter(::OrderSecureNumber),
                originAdapter = EnumColumnAdapter(),
                esimProvisioningStateAdapter = JsonColumnAdapter(Json.defaultJson, EsimProvisioningState.serializer()),
                userIdAdapter = IdColumnAdapter(::UserId),
            ),
        )
        val dao = TrackedOrderDaoImpl(DispatcherProviderImpl(), queries)
        val first = TrackedOrder(OrderSecureNumber("SEC-1"), TrackedOrder.Origin.ONBOARDING_VIA_INTRO, false, null)
        val second = TrackedOrder(
            OrderSecureNumber("SEC-2"),
            TrackedOrder.Origin.ONBOARDING_VIA_INTRO,
            true,
            EsimProvisioningState.Instantiated(EsimProfile.O2_PREPAID),
        )
        val byUser = TrackedOrder(OrderSecureNumber("SEC-3"), TrackedOrder.Origin.ONBOARDING_VIA_USER, false, null)

        dao.insert(first, userId = null)
        dao.insert(byUser, UserId("U-1"))
        dao.insert(second, userId = null)

        // The later intro order replaces the earlier one; the user's order stays.
        assertEquals(second, dao.loadTrackedOrder(TrackedOrder.Origin.ONBOARDING_VIA_INTRO))
        assertEquals(byUser, dao.loadTrackedOrder(TrackedOrder.Origin.ONBOARDING_VIA_USER))

        assertFalse(dao.removeBySecureNumber(OrderSecureNumber("SEC-1")))
        assertTrue(dao.removeBySecureNumber(OrderSecureNumber("SEC-2")))
        assertNull(dao.loadTrackedOrder(TrackedOrder.Origin.ONBOARDING_VIA_INTRO))
    }
}

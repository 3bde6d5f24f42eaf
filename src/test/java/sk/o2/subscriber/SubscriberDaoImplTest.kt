package sk.o2.subscriber

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.customer.CustomerId
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.AppDatabase
import sk.o2.mojeo2.subscriber.BaseSubscriberQueriesImpl
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.SsoAccount
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.subscriber.db.Subscriber as SubscriberRow
import sk.o2.mojeo2.subscriber.db.SubscriberQueries
import sk.o2.mojeo2.subscriber.impl.schema
import sk.o2.msisdn.Msisdn
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.tariff.TariffId

class SubscriberDaoImplTest {
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabase::class.schema.create(it) }
    private val json = Json { ignoreUnknownKeys = true }
    private val queries = SubscriberQueries(
        driver,
        SubscriberRow.Adapter(
            IdColumnAdapter(::SubscriberId),
            IdColumnAdapter(::Msisdn),
            JsonColumnAdapter(json, Tariff.serializer()),
            EnumColumnAdapter(),
            JsonColumnAdapter(json, Credit.serializer()),
            JsonColumnAdapter(json, InvoiceProfile.serializer()),
            IdColumnAdapter(::CustomerId),
            EnumColumnAdapter(),
            JsonColumnAdapter(json, SsoAccount.serializer()),
            EnumColumnAdapter(),
            JsonColumnAdapter(json, SetSerializer(SubscriberPermission.serializer())),
        ),
    )
    private val dao = SubscriberDaoImpl(BaseSubscriberQueriesImpl(DispatcherProviderImpl(), queries))

    private val customer = CustomerId("c1")
    private val a = SubscriberId("1:prepaid")
    private val b = SubscriberId("2:postpaid")
    private val perms = setOf(SubscriberPermission("CUSTOMER_FULL"))

    private fun notLoaded(id: SubscriberId, msisdn: String, isDefault: Boolean) =
        NotLoadedSubscriber(id, Msisdn(msisdn), perms, isSelected = false, isDefault = isDefault, customerId = customer)

    private fun prepaid(credit: Double) = PrepaidLoadedSubscriber(
        a, Msisdn("905000001"), perms, isSelected = false, isDefault = true, customerId = customer,
        tariff = Tariff(TariffId("t1"), "Prepaid", Tariff.Type.PREPAID_FER), activationTimestamp = 1L,
        usageGeneratedTimestamp = 2L, networkZone = NetworkZone.O2_SK, ssoAccount = null, businessType = null,
        credit = ValidCredit(credit, 99L),
    )

    private val postpaid = PostPaidLoadedSubscriber(
        b, Msisdn("905000002"), perms, isSelected = false, isDefault = false, customerId = customer,
        tariff = Tariff(TariffId("t2"), "Postpaid", Tariff.Type.POSTPAID), activationTimestamp = 3L,
        usageGeneratedTimestamp = 4L, networkZone = NetworkZone.EU, ssoAccount = null, businessType = null,
        invoiceProfile = InvoiceProfile(InvoiceProfileId("ip"), true, "Street 1", null),
        billingCycleStartTimestamp = 10L, billingCycleEndTimestamp = 20L, daysTillEndOfBillingCycle = 5L,
        changedTariffInCurrentBillingCycle = false, actualPrice = 12.5, maxIncludedSubscriptions = null,
    )

    @Test
    fun theLoadedSubscriberBeingSyncedBecomesTheOnlySelectedOne() {
        dao.updateSubscribers(listOf(prepaid(5.0), notLoaded(b, "905000002", false)), selectedId = a)

        val selected = dao.getSelectedSubscriber()
        assertTrue(selected is PrepaidLoadedSubscriber)
        assertEquals(ValidCredit(5.0, 99L), (selected as PrepaidLoadedSubscriber).credit)
        assertEquals(a, dao.getDefaultSubscriber()?.id)
        assertTrue(dao.getSubscriberById(b) is NotLoadedSubscriber)

        // Switching to b loads it and moves the selection; a keeps its stored details.
        dao.updateSubscribers(listOf(notLoaded(a, "905000001", true), postpaid), selectedId = b)

        assertEquals(postpaid.copyAsSelected(), dao.getSelectedSubscriber())
        val previous = dao.getSubscriberById(a)
        assertTrue(previous is PrepaidLoadedSubscriber)
        assertFalse(previous!!.isSelected)
    }

    @Test
    fun aRefreshWithoutSelectionKeepsTheSelectionUpdatesNotLoadedFieldsAndDropsMissingOnes() {
        dao.updateSubscribers(listOf(prepaid(5.0), notLoaded(b, "905000002", false)), selectedId = a)

        dao.updateSubscribers(listOf(prepaid(7.0)), selectedId = null)
        assertNull(dao.getSubscriberById(b))
        assertEquals(ValidCredit(7.0, 99L), (dao.getSelectedSubscriber() as PrepaidLoadedSubscriber).credit)

        dao.updateSubscribers(listOf(notLoaded(a, "905999999", true)), selectedId = null)
        val stored = dao.getSelectedSubscriber() as PrepaidLoadedSubscriber
        assertEquals(Msisdn("905999999"), stored.msisdn)
        assertEquals(ValidCredit(7.0, 99L), stored.credit)
        assertTrue(dao.existsById(a))
    }

    @Test
    fun aDeletedOrResetSubscriberHandsTheSelectionBackToTheDefault() {
        dao.updateSubscribers(listOf(prepaid(5.0), notLoaded(b, "905000002", false)), selectedId = a)
        dao.updateSubscribers(listOf(notLoaded(a, "905000001", true), postpaid), selectedId = b)

        // The default is never removed, and nothing moves while it is not the one selected.
        assertNull(dao.findId(a))
        assertTrue(dao.existsById(a))

        // Resetting the selected b keeps its row but not loaded; the default becomes selected.
        assertEquals(a, dao.insertId(b))
        assertTrue(dao.getSubscriberById(b) is NotLoadedSubscriber)
        assertEquals(a, dao.getSelectedSubscriber()?.id)

        // The default is selected already, so deleting b only removes its row.
        assertNull(dao.findId(b))
        assertFalse(dao.existsById(b))
        assertEquals(a, dao.getSelectedSubscriber()?.id)
    }

    private fun PostPaidLoadedSubscriber.copyAsSelected() = PostPaidLoadedSubscriber(
        id, msisdn, permissions, true, isDefault, customerId, tariff, activationTimestamp, usageGeneratedTimestamp,
        networkZone, ssoAccount, businessType, invoiceProfile, billingCycleStartTimestamp, billingCycleEndTimestamp,
        daysTillEndOfBillingCycle, changedTariffInCurrentBillingCycle, actualPrice, maxIncludedSubscriptions,
    )
}

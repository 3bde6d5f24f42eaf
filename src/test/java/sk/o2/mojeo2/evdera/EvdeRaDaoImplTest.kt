package sk.o2.mojeo2.evdera

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.evdera.db.EvdeRa as EvdeRaRow
import sk.o2.mojeo2.evdera.db.EvdeRaQueries
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestamp
import sk.o2.mojeo2.evdera.db.EvdeRaSyncTimestampQueries
import sk.o2.mojeo2.evdera.impl.AppDatabaseImpl
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

class EvdeRaDaoImplTest {
    private val json = Json.defaultJson
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
    private val subscriberIdAdapter = IdColumnAdapter(::SubscriberId)
    private val dao = EvdeRaDaoImpl(
        EvdeRaQueries(
            driver,
            EvdeRaRow.Adapter(
                IdColumnAdapter(::EvdeRaId),
                EnumColumnAdapter(),
                JsonColumnAdapter(json, ListSerializer(SummaryEvdeRa.Item.serializer())),
                JsonColumnAdapter(json, Attachment.serializer()),
                subscriberIdAdapter,
                JsonColumnAdapter(json, DocumentStatus.serializer()),
                JsonColumnAdapter(json, PaymentExecution.serializer()),
                JsonColumnAdapter(json, InvoiceExplanation.serializer()),
            ),
        ),
        EvdeRaSyncTimestampQueries(driver, EvdeRaSyncTimestamp.Adapter(subscriberIdAdapter)),
        DispatcherProviderImpl(),
    )
    private val subscriber = SubscriberId("O2:905123456")
    private val otherSubscriber = SubscriberId("O2:905000111")

    private fun invoice(id: String, amount: Double, paid: Boolean = false) = InvoiceEvdeRa(
        EvdeRaId(id), amount, false, amount, 1_000, 2_000, null, false, paid, null, null,
        if (paid) DocumentStatus.PAID else DocumentStatus.ISSUED, 0, 500, false,
        PaymentExecution(3_000, null, PaymentExecution.Action.DIFFERENT_CARD, null),
    )

    private fun credit(id: String) = CreditEvdeRa(
        EvdeRaId(id), 5.0, false, 5.0, 1_000, 2_000, null, false, true, null, null, DocumentStatus.PAID,
    )

    @Test
    fun refreshKeepsSeenFlagsDeletesMissingDocumentsAndStoresTheSyncTime() = runBlocking {
        dao.insertAll(listOf(invoice("a", 10.0), invoice("b", 20.0), credit("c")), 100, subscriber)
        dao.insertAll(listOf(invoice("a", 10.0)), 100, otherSubscriber)
        dao.markSeen(setOf(EvdeRaId("a")), subscriber)

        dao.insertAll(listOf(invoice("a", 7.5), credit("c")), 200, subscriber)

        val stored = dao.observeAll(subscriber).first().associateBy { it.evdeRaId.value }
        assertEquals(setOf("a", "c"), stored.keys)
        val a = stored.getValue("a") as InvoiceEvdeRa
        assertEquals(7.5, a.amount, 0.0)
        assertTrue(a.isSeen)
        assertEquals(PaymentExecution.Action.DIFFERENT_CARD, a.paymentExecution?.requiredAction)
        assertTrue(stored.getValue("c") is CreditEvdeRa)
        assertEquals(200L, dao.getSyncTimestamp(subscriber))
        assertEquals(0L, dao.getSyncTimestamp(SubscriberId("O2:900000000")))
        // The other subscriber's copy of "a" is untouched.
        assertFalse(dao.getEvdeRa(EvdeRaId("a"), otherSubscriber)!!.isSeen)
        assertNull(dao.getEvdeRa(EvdeRaId("b"), subscriber))
    }

    @Test
    fun onlyUnseenUnpaidInvoicesAndDebitsCount() = runBlocking {
        dao.insertAll(listOf(credit("c"), invoice("paid", 1.0, paid = true)), 100, subscriber)
        assertFalse(dao.observeHasAnyUnseenUnpaid(subscriber).first())

        dao.insertAll(listOf(credit("c"), invoice("paid", 1.0, paid = true), invoice("open", 2.0)), 100, subscriber)
        assertTrue(dao.observeHasAnyUnseenUnpaid(subscriber).first())

        dao.markSeen(setOf(EvdeRaId("open")), subscriber)
        assertFalse(dao.observeHasAnyUnseenUnpaid(subscriber).first())
    }

    @Test
    fun explanationIsStoredPerDocument() {
        dao.insertAll(listOf(invoice("a", 10.0)), 100, subscriber)
        val explanation = InvoiceExplanation("Roaming", listOf(ExplanationFeedBack(1, false, "ok", "5")))

        dao.updateInvoiceExplanation(explanation, subscriber, EvdeRaId("a"))

        assertEquals(explanation, dao.getInvoiceExplanation(EvdeRaId("a"), subscriber))
        assertNull(dao.getInvoiceExplanation(EvdeRaId("a"), otherSubscriber))
    }
}

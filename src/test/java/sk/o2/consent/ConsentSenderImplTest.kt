package sk.o2.consent

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.consent.db.ConsentQueries
import sk.o2.consent.impl.schema
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.gdpr.GdprLogEntry
import sk.o2.gdpr.GdprLogger
import sk.o2.install.InstallIdProvider

class ConsentSenderImplTest {
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabase::class.schema.create(it) }
    private val dao = ConsentDao(DispatcherProviderImpl(), ConsentQueries(driver, sk.o2.consent.db.Consent.Adapter(EnumColumnAdapter())))
    private val logged = mutableListOf<GdprLogEntry>()
    private var failLog = false
    @Volatile private var attempts = 0

    private val sender = newSender()

    private fun newSender() = ConsentSenderImpl(
        DispatcherProviderImpl(),
        object : GdprLogger {
            override suspend fun log(entry: GdprLogEntry): Uuid {
                attempts++
                if (failLog) throw IllegalStateException("log refused")
                logged += entry
                return Uuid.random()
            }
        },
        dao,
        object : InstallIdProvider {
            override val installId = "install-1"
        },
    )

    @After
    fun tearDown() = sender.clear()

    private fun request(timestamp: Long, vararg changes: Pair<Consent.Type, Boolean>) = ConsentChangeRequest(
        changes = changes.mapTo(mutableSetOf()) { (type, given) -> ConsentChangeRequest.Change(type, given, "text $type") },
        timestamp = timestamp,
    )

    private suspend fun awaitUnsynced(count: Int) = withTimeout(5_000) {
        dao.unsyncedConsents().first { it.size == count }
    }

    @Test
    fun queuedChangesAreLoggedAsOneMergedEntryAndThenMarkedSynced() = runBlocking {
        sender.setup()
        // Lets the start-up pass over unsynced consents finish before the change is queued.
        kotlinx.coroutines.delay(300)
        sender.enqueueChanges(request(1_000L, Consent.Type.ANALYTICS_TRACKING to true, Consent.Type.MARKETING_TRACKING to false))

        awaitUnsynced(0)
        withTimeout(5_000) { while (logged.isEmpty()) kotlinx.coroutines.delay(10) }
        val entry = logged.single()
        assertEquals(1_000L, entry.timestamp)
        assertEquals(mapOf("analyticalEventConsent" to "true", "marketingEventConsent" to "false"), entry.extraParams)
        assertEquals("install-1", entry.params["Identification of the person submitting the form"])
        assertEquals(
            setOf(Consent.Type.ANALYTICS_TRACKING),
            sender.observeConsents(setOf(Consent.Type.ANALYTICS_TRACKING, Consent.Type.MARKETING_TRACKING, Consent.Type.TERMS_OF_USE)).first(),
        )
    }

    @Test
    fun aChangeThatCouldNotBeLoggedStaysUnsyncedAndIsSentOnTheNextStart() = runBlocking {
        failLog = true
        sender.sendChanges(request(2_000L, Consent.Type.TERMS_OF_USE to true))
        awaitUnsynced(1)
        withTimeout(5_000) { while (attempts == 0) kotlinx.coroutines.delay(10) }
        assertEquals(setOf(Consent.Type.TERMS_OF_USE), sender.observeConsents(setOf(Consent.Type.TERMS_OF_USE)).first())

        // The next start sends what is still unsynced.
        sender.clear()
        failLog = false
        val restarted = newSender()
        restarted.setup()
        awaitUnsynced(0)
        restarted.clear()
        assertEquals(listOf(2_000L), logged.map { it.timestamp })
    }
}

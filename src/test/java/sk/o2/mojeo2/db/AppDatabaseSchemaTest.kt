package sk.o2.mojeo2.db

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.chat.ChatConversationId
import sk.o2.chat.DbChatMessageType
import sk.o2.chat.UserMessage
import sk.o2.country.CountryId
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.db.db.AppDatabaseImpl
import sk.o2.mojeo2.db.di.DatabaseModule
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

/**
 * Creates the whole database the way the app does and runs a query of each module table, so a
 * table missing from the schema, or a column the queries name but the table lacks, fails here.
 */
class AppDatabaseSchemaTest {
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
    private val database = DatabaseModule.database(driver, Json)
    private val subscriberId = SubscriberId("42:1")

    @Test
    fun upsertsKeepOneRowPerKey() {
        database.emailDetailsQueries.insert(subscriberId, "a@b.sk", EmailDetails.Status.VERIFIED)
        database.emailDetailsQueries.insert(subscriberId, null, EmailDetails.Status.BLANK_EMAIL)
        assertEquals(
            listOf(EmailDetails.Status.BLANK_EMAIL),
            database.emailDetailsQueries.selectBySubscriberId(subscriberId).executeAsList().map { it.status },
        )

        database.configQueries().insertOrReplace("key", "1")
        database.configQueries().insertOrReplace("key", "2")
        assertEquals(listOf("2"), database.configQueries().queryByKey("key").executeAsList())
        database.configSyncTimestampQueries().insertSyncTimestamp(1, 5)
        database.configSyncTimestampQueries().insertSyncTimestamp(1, 6)
        assertEquals(6L, database.configSyncTimestampQueries().syncTimestampQuery().executeAsOne().syncTimestamp)

        database.deviceBudgetSyncTimestampQueries().upsertSyncTimestamp(subscriberId, 7)
        database.deviceBudgetSyncTimestampQueries().upsertSyncTimestamp(subscriberId, 8)
        assertEquals(1, database.deviceBudgetSyncTimestampQueries().syncTimestamp(subscriberId).executeAsList().size)

        database.countryQueries().replaceCountry(CountryId("sk"), "Slovensko")
        database.countryQueries().replaceCountry(CountryId("sk"), "Slovakia")
        assertEquals(listOf("Slovakia"), database.countryQueries().countries { _, name -> name }.executeAsList())

        database.chatMessageQueries().replaceMessage(
            "m1", 1, UserMessage.State.SENT, false, "c1", DbChatMessageType.TEXT, "hi", null, null, listOf("a"),
        )
        database.chatMessageQueries().replaceMessage(
            "m1", 2, UserMessage.State.SENT, false, "c1", DbChatMessageType.TEXT, "hi", null, null, listOf("a", "b"),
        )
        assertEquals(1, database.chatMessageQueries().unseenCount().executeAsList().size)
        assertEquals(
            listOf("a", "b"),
            database.chatMessageQueries().messageById("m1") { _, _, _, _, _, _, _, _, _, choices -> choices!! }.executeAsOne(),
        )
    }

    @Test
    fun readQueriesRunOnEmptyTables() {
        val customerId = CustomerId("customer-1")
        assertNull(database.deviceBudgetQueries().deviceBudget(subscriberId).executeAsOneOrNull())
        assertNull(database.businessContactQueries().syncTimestamp(customerId).executeAsOneOrNull())
        assertNull(database.businessContactQueries().businessContacts(customerId).executeAsOneOrNull())
        assertNull(database.chatConversationQueries().chatConversationById(ChatConversationId("c1")).executeAsOneOrNull())
        assertNull(database.chatConversationQueries().review(ChatConversationId("c1")).executeAsOneOrNull())
        assertNull(database.totalUsageQueries.usage(subscriberId).executeAsOneOrNull())
        assertNull(
            database.tariffDetailsQueries.tariffDetailsById(TariffId("t1")) { id, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _ -> id }
                .executeAsOneOrNull(),
        )
        assertNull(database.promoCodeProcessingStateQueries.promoCodeProcessingState(subscriberId).executeAsOneOrNull())
        assertNull(database.invoiceDeliveryQueries.invoiceDeliveries("profile-1").executeAsOneOrNull())
        database.invoiceDeliveryQueries.updateSubmitTimestamp(1, "profile-1")
        assertTrue(database.serviceUiCategoryQueries().serviceUiCategories().executeAsList().isEmpty())
    }
}

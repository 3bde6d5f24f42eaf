package sk.o2.mojeo2.subscription

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscription.db.SubscriptionDetailsQueries
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.url.Url
import sk.o2.mojeo2.subscription.db.SubscriptionDetails as SubscriptionDetailsRow

class SubscriptionDetailsDaoImplTest {

    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also {
        // The table as the queries read and write it (the app's schema creates it in the root database).
        it.execute(
            null,
            """
            CREATE TABLE subscriptionDetails (
                id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, description TEXT, category TEXT,
                subscriptionGroup TEXT, subClass TEXT, iconUrl TEXT, activationUrl TEXT,
                activationDescriptionUrl TEXT, faqUrl TEXT, googlePlayUrl TEXT, eShopUrl TEXT,
                isActivationCodeVisible INTEGER NOT NULL, additionalActivationText TEXT, additionalUpgradeText TEXT
            )
            """.trimIndent(),
            0,
        )
    }

    private val urls = IdColumnAdapter(::Url)
    private val dao = SubscriptionDetailsDaoImpl(
        SubscriptionDetailsQueries(
            driver,
            SubscriptionDetailsRow.Adapter(IdColumnAdapter(::SubscriptionId), EnumColumnAdapter(), urls, urls, urls, urls, urls, urls),
        ),
        DispatcherProviderImpl(),
    )

    private fun details(id: String, group: String?) = SubscriptionDetails(
        SubscriptionId(id), "Name $id", null, "video", group, null, null, Url("https://example.com/$id"),
        null, null, null, null, true, null, null,
    )

    @Test
    fun insertAllReplacesTheStoredRowsAndOnlyStoredIdsAreReported() = runBlocking {
        dao.insertAll(arrayListOf(details("a", "tv"), details("b", null)))
        dao.insertAll(arrayListOf(details("b", "tv"), details("c", null)))

        assertEquals(setOf(SubscriptionId("b"), SubscriptionId("c")), dao.getByIds(listOf(SubscriptionId("a"), SubscriptionId("b"), SubscriptionId("c"))))
        assertNull(dao.observeById(SubscriptionId("a")).first())
        // The group travels through the subscriptionGroup column and back.
        assertEquals(details("b", "tv"), dao.observeById(SubscriptionId("b")).first())
        assertEquals(2, dao.observeAll().first().size)
    }
}

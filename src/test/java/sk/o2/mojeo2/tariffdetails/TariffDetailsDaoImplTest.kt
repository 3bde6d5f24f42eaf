package sk.o2.mojeo2.tariffdetails

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.tariffdetails.db.TariffDetailsQueries
import sk.o2.mojeo2.tariffdetails.impl.AppDatabaseImpl
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.tariff.TariffId
import sk.o2.url.Url
import sk.o2.mojeo2.tariffdetails.db.TariffDetails as TariffDetailsRow

class TariffDetailsDaoImplTest {

    private val json = Json.defaultJson
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema().create(it) }
    private val dao = TariffDetailsDaoImpl(
        TariffDetailsQueries(driver, TariffDetailsRow.Adapter(
            IdColumnAdapter(::TariffId), EnumColumnAdapter(), IdColumnAdapter(::TariffGroupId),
            JsonColumnAdapter(json, TariffDetails.RecurringCharge.serializer()),
            JsonColumnAdapter(json, ListSerializer(TariffDetails.UniqueSellingPoint.serializer())), IdColumnAdapter(::Url),
            JsonColumnAdapter(json, ListSerializer(FullTariffDetails.EligibleProduct.serializer())),
            JsonColumnAdapter(json, FullTariffDetails.AdditionalData.serializer()), IdColumnAdapter(FullTariffDetails::SeoId),
            EnumColumnAdapter(), JsonColumnAdapter(json, ListSerializer(TariffDetails.Availability.serializer())),
            JsonColumnAdapter(json, ListSerializer(FullTariffDetails.MultiSimSlot.serializer())),
        )),
        DispatcherProviderImpl(),
    )

    @Test
    fun aSimpleTariffIsReadBackWithItsPriority() = runBlocking {
        val simple = SimpleTariffDetails(TariffId("T-FER"), "Fer", null, 3, null, null, null, null)
        dao.saveTariffDetails(listOf(simple))

        assertEquals(listOf(simple), dao.tariffsDetails().first())
    }
}

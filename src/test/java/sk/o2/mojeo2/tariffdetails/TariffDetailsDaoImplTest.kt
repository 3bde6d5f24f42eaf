package sk.o2.mojeo2.tariffdetails

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.db.di.DatabaseModule
import sk.o2.mojeo2.tariffdetails.impl.AppDatabaseImpl
import sk.o2.serialization.defaultJson
import sk.o2.tariff.TariffId

class TariffDetailsDaoImplTest {

    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema().create(it) }
    private val dao = TariffDetailsDaoImpl(DatabaseModule.database(driver, Json.defaultJson).tariffDetailsQueries, DispatcherProviderImpl())

    @Test
    fun aSimpleTariffIsReadBackWithItsPriority() = runBlocking {
        val simple = SimpleTariffDetails(TariffId("T-FER"), "Fer", null, 3, null, null, null, null)
        dao.saveTariffDetails(listOf(simple))

        assertEquals(listOf(simple), dao.tariffsDetails().first())
    }
}

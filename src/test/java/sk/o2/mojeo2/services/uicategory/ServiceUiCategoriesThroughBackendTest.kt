package sk.o2.mojeo2.services.uicategory

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.lang.reflect.Proxy
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategory as ServiceUiCategoryRow
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategoryQueries
import sk.o2.mojeo2.services.uicategory.impl.AppDatabaseImpl
import sk.o2.mojeo2.services.uicategory.remote.ServiceUiCategoryApiClient
import sk.o2.serialization.defaultJson
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.sqldelight.DaoTransactor
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import stubs.backend.Backend

class ServiceUiCategoriesThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
    private val queries = ServiceUiCategoryQueries(driver, ServiceUiCategoryRow.Adapter(
        IdColumnAdapter(::ServiceUiCategoryId),
        JsonColumnAdapter(Json.defaultJson, SetSerializer(ServiceUiCategoryId.serializer())),
    ))
    private val stored = mutableMapOf<String, Long>()
    private val keyValueStore = Proxy.newProxyInstance(
        KeyValueStore::class.java.classLoader, arrayOf(KeyValueStore::class.java),
    ) { _, method, args ->
        when (method.name) {
            "putLong" -> stored.put(args[1] as String, args[0] as Long).let { }
            "getLong" -> stored[args[0] as String] ?: 0L
            else -> throw UnsupportedOperationException(method.name)
        }
    } as KeyValueStore
    private val now = Instant.fromEpochMilliseconds(1_765_000_000_000)
    private val repository = ServiceUiCategoryRepositoryImpl(
        apiClient = ServiceUiCategoryApiClient(ktor),
        dao = ServiceUiCategoryDao(queries, DispatcherProviderImpl()),
        keyValueStore = keyValueStore,
        clock = object : Clock { override fun now(): Instant = now },
        transactor = object : DaoTransactor {
            override fun <T> runInTransaction(body: () -> T): T = queries.transactionWithResult { body() }
        },
        dispatcherProvider = DispatcherProviderImpl(),
    )

    @After
    fun tearDown() {
        ktor.close()
        backend.stop()
        driver.close()
    }

    @Test
    fun theCategoryTreeIsStoredFlatWithEveryParentOfACategory() = runBlocking {
        repository.sync()

        val categories = repository.observeCategories().first().associateBy { it.id.value }
        assertEquals(setOf("DATA", "TRAVEL", "ROAM"), categories.keys)
        assertEquals(emptySet<ServiceUiCategoryId>(), categories.getValue("DATA").parentIds)
        // Roaming is listed under both roots and keeps both as parents.
        assertEquals(setOf(ServiceUiCategoryId("DATA"), ServiceUiCategoryId("TRAVEL")), categories.getValue("ROAM").parentIds)
        // Without a sorting weight a category goes last.
        assertEquals(Int.MAX_VALUE, categories.getValue("ROAM").listPriority)
        assertEquals(now.toEpochMilliseconds(), repository.getLastSyncTimestamp())
    }

    @Test
    fun aLaterSyncReplacesTheCategoriesStoredByTheFirstOne() = runBlocking {
        repository.sync()
        repository.sync()

        val categories = repository.observeCategories().first()
        assertEquals(listOf("DATA", "ROAM", "TRAVEL"), categories.map { it.id.value }.sorted())
    }
}

package sk.o2.mojeo2.onboarding.readonlydocuments

import android.net.Uri
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import java.io.InputStream
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.checkout.CheckoutSessionId
import sk.o2.mojeo2.onboarding.AppDatabase
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateDaoImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepositoryImpl
import sk.o2.mojeo2.onboarding.OnboardingStorageHelper
import sk.o2.mojeo2.onboarding.db.OnboardingState as OnboardingStateRow
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries
import sk.o2.mojeo2.onboarding.impl.schema
import sk.o2.mojeo2.onboarding.readonlydocuments.remote.ReadOnlyDocumentsApiClientImpl
import sk.o2.mojeo2.trackedorder.OrderNumber
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.user.UserId
import stubs.backend.Backend
import stubs.backend.agreementPdf

class ReadOnlyDocumentsThroughBackendTest {
    private val backend = Backend.start(0)
    private val client = HttpClient(OkHttp) {
        defaultRequest { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabase::class.schema.create(it) }
    private val dispatchers = DispatcherProviderImpl()
    private val stateRepository = OnboardingStateRepositoryImpl(
        OnboardingStateDaoImpl(
            dispatchers,
            OnboardingStateQueries(
                driver,
                OnboardingStateRow.Adapter(IdColumnAdapter(::UserId), JsonColumnAdapter(Json.defaultJson, OnboardingState.serializer())),
            ),
        ),
        dispatchers,
    )
    private val filesDir: File = Files.createTempDirectory("readonly").toFile()

    /** Keeps downloaded documents in a temporary folder; the Uri calls are not part of this flow. */
    private val storage = object : OnboardingStorageHelper {
        override fun clearFiles() {
            filesDir.listFiles()?.forEach { it.delete() }
        }

        override fun getFile(filename: String) = File(filesDir, filename)
        override fun openInputStream(uri: Uri): InputStream = throw UnsupportedOperationException()
        override fun getMetadata(uri: Uri): OnboardingStorageHelper.Metadata? = throw UnsupportedOperationException()
        override fun takePersistableUriPermission(uri: Uri) = throw UnsupportedOperationException()
        override fun createTempImageUri(): Uri = throw UnsupportedOperationException()
    }
    private val repository = ReadOnlyDocumentRepository(stateRepository, ReadOnlyDocumentsApiClientImpl(client), storage, dispatchers)

    @After
    fun tearDown() {
        client.close()
        backend.stop()
        filesDir.deleteRecursively()
    }

    private suspend fun orderPlaced(orderNumber: String) {
        stateRepository.initOnboarding(OnboardingState.Origin.Intro, null, null)
        stateRepository.setState {
            copy(
                checkoutSessionId = CheckoutSessionId("checkout-${orderNumber.removePrefix("O-")}"),
                order = OnboardingState.Order(OrderNumber(orderNumber), OrderSecureNumber("S-$orderNumber")),
            )
        }
    }

    private fun signed(orderNumber: String) = backend.state.section("onboardingB")["readOnlyOrders"]!!
        .jsonObject[orderNumber]!!.jsonObject["signed"]!!.jsonPrimitive.content

    @Test
    fun documentsOfTheOrderAreListedAndADownloadedOneIsReusedFromStorage() = runBlocking {
        orderPlaced("O-7001")

        val documents = repository.fetchDocuments()
        assertEquals(listOf("D-1", "D-2"), documents.map { it.id.value })

        val file = repository.downloadDocument(documents[0].id)
        assertArrayEquals(agreementPdf("Zmluva o poskytovaní služieb"), file.readBytes())
        repository.downloadDocument(documents[0].id)
        assertEquals(1, backend.calls.count { it.endsWith("/files/D-1") })
    }

    @Test
    fun confirmingGoesToPaymentWhileTheOrderWaitsForPaymentElseToTheOutro() = runBlocking {
        orderPlaced("O-7001")
        assertEquals(Result.GO_TO_PAYMENT, repository.submit())
        assertEquals(OnboardingState.Checkpoint.PAYMENT, stateRepository.state.first()!!.checkpoint)
        assertEquals("true", signed("O-7001"))

        orderPlaced("O-7002")
        assertEquals(Result.GO_TO_OUTRO, repository.submit())
        assertEquals(OnboardingState.Checkpoint.OUTRO, stateRepository.state.first()!!.checkpoint)
    }
}

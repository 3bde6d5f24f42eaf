package sk.o2.mojeo2.velsario

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.base.di.Graph
import sk.o2.base.di.Graphs
import sk.o2.base.di.ScopeName
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.velsario.db.VelsaRioQueries
import sk.o2.mojeo2.velsario.impl.AppDatabaseImpl
import sk.o2.mojeo2.velsario.remote.VelsaRioApiClientImpl
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.push.logger.ApiLogMessage
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.VelsaRioActivatedMessage
import sk.o2.push.token.PushApiClient
import sk.o2.scoped.Scoped
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url
import stubs.backend.Backend
import sk.o2.mojeo2.velsario.db.VelsaRio as VelsaRioRow

class DeviceInsuranceThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
    private val dispatchers = DispatcherProviderImpl()
    private val keepState = object : SentMutationHelper {
        override fun expireIfStale(state: MutationState, force: Boolean) = state
    }
    private var mutations = 0
    private val dao = VelsaRioDaoImpl(
        VelsaRioQueries(
            driver,
            VelsaRioRow.Adapter(
                IdColumnAdapter(VelsaRio::Imei),
                IdColumnAdapter(::SubscriberId),
                JsonColumnAdapter(Json.defaultJson, VelsaRio.Insurance.serializer()),
                EnumColumnAdapter(),
                IdColumnAdapter(::MutationId),
                IdColumnAdapter(::Url),
            ),
        ),
        keepState,
        dispatchers,
    )
    private val repository = VelsaRioRepositoryImpl(
        VelsaRioApiClientImpl(ktor),
        dao,
        SubscriberId("O2:905123456"),
        dispatchers,
        Clock.System,
        object : MutationIdGenerator {
            override fun generate() = MutationId("mutation-${++mutations}")
        },
    )

    @After
    fun tearDown() {
        ktor.close()
        driver.close()
        backend.stop()
    }

    @Test
    fun aFoundDeviceIsInsuredAndAnUninsurableOneIsRefused() = runBlocking {
        val imei = VelsaRio.Imei("356938035643809")
        repository.refresh(force = true)
        val device = repository.observeAll().first().single()
        assertEquals(imei, device.imei)
        assertFalse(device.isActive)

        assertEquals(imei, repository.searchVelsaRio(imei).imei)
        try {
            repository.searchVelsaRio(VelsaRio.Imei("490154203237518"))
            throw AssertionError("an uninsurable device was found")
        } catch (expected: DeviceUninsurableException) {
        }

        repository.activateVelsaRio(imei)
        repository.refresh(force = true)
        val insured = repository.observeByImei(imei).first()!!
        assertTrue(insured.isActive)
        assertEquals(30.0, (insured.insurance.state as VelsaRio.InsuranceState.Active).deductibleAmount, 0.001)
    }

    @Test
    fun anActivationPushLeavesTheInsurancesOfAnotherSelectedSubscriberAlone() = runBlocking {
        val imei = VelsaRio.Imei("356938035643809")
        repository.refresh(force = true)
        repository.activateVelsaRio(imei)
        val otherSelected = object : Graph, VelsaRioGraph {
            override val name = ScopeName("SubscriberScope(O2:905999999)")
            override val parent: Graph? = null
            override val scopedInstances = emptySet<Scoped>()
            override val id = SubscriberId("O2:905999999")
            override val velsaRioRepository: VelsaRioRepository get() = throw AssertionError("another subscriber refreshed")
        }
        Graphs.modify { addGraph(otherSelected) }
        try {
            val noLog = object : PushApiClient {
                override suspend fun sendPushToken(pushToken: String) {}
                override suspend fun log(message: ApiLogMessage) {}
            }
            val processor = VelsaRioRefreshPushMessageProcessor(dao, PushMessageLoggerImpl(noLog, Clock.System))
            assertTrue(processor.process(VelsaRioActivatedMessage("push-1", MutationId("mutation-1"))))
            assertEquals(MutationState.None, repository.observeByImei(imei).first()!!.mutationState)
        } finally {
            Graphs.modify { removeSubtree(otherSelected::class) }
        }
    }
}

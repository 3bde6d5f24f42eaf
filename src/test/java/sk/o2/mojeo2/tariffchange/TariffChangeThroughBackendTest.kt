package sk.o2.mojeo2.tariffchange

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.lang.reflect.Proxy
import kotlin.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.callmeback.CallMeBackApiClientImpl
import sk.o2.customer.CustomerId
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.subscription.SubscriptionDetailsDao
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.tariffchange.db.AvailableTariff as AvailableTariffRow
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingState
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingStateQueries
import sk.o2.mojeo2.tariffchange.impl.AppDatabaseImpl
import sk.o2.mojeo2.tariffchange.remote.TariffChangeApiClient
import sk.o2.msisdn.Msisdn
import sk.o2.mutation.ModificationIdGeneratorImpl
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.net.ApiException
import sk.o2.serialization.defaultJson
import sk.o2.servicedetails.ServiceDetailsDao
import sk.o2.services.ServiceRemoteId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId
import sk.o2.uuid.RealUuidGenerator
import sk.o2.base.EnvironmentConfig
import stubs.backend.Backend

class TariffChangeThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
    private val sentMutationHelper = object : SentMutationHelper {
        override fun expireIfStale(state: MutationState, force: Boolean): MutationState = state
    }
    private val availableTariffDao = AvailableTariffDao(
        AvailableTariffQueries(driver, AvailableTariffRow.Adapter(
            IdColumnAdapter(::TariffId), EnumColumnAdapter(), JsonColumnAdapter(Json.defaultJson, TariffChangeImpact.serializer()),
            EnumColumnAdapter(), IdColumnAdapter(::MutationId), IdColumnAdapter(::SubscriberId),
        )),
        sentMutationHelper, DispatcherProviderImpl(),
    )
    private val terminationDao = TariffTerminationProcessingStateDao(
        TariffTerminationProcessingStateQueries(driver, TariffTerminationProcessingState.Adapter(
            EnumColumnAdapter(), IdColumnAdapter(::MutationId), IdColumnAdapter(::SubscriberId),
        )),
        sentMutationHelper, DispatcherProviderImpl(),
    )
    private val subscriberId = SubscriberId("O2:905123456")
    private val subscriber = PostPaidLoadedSubscriber(
        subscriberId, Msisdn("905123456"), emptySet(), true, true, CustomerId("C-1"),
        Tariff(TariffId("T-GO-M"), "GO M", Tariff.Type.POSTPAID), 0L, 0L, NetworkZone.O2_SK, null, null,
        InvoiceProfile(InvoiceProfileId("IP-1"), true, "Street 1", null),
        1_764_547_200_000L, 1_767_225_600_000L, 15L, false, 20.0, null,
    )

    private inline fun <reified T> stand(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val environmentConfig = stand<EnvironmentConfig> { name, _ -> throw UnsupportedOperationException(name) }
    private val repository = TariffChangeRepositoryImpl(
        subscriberId = subscriberId,
        subscriberDao = stand<SubscriberDao> { name, args ->
            if (name == "getSubscriberById" && args[0] == subscriberId) subscriber else throw UnsupportedOperationException(name)
        },
        availableTariffDao = availableTariffDao,
        tariffTerminationProcessingStateDao = terminationDao,
        // The roaming pack is a known service and the TV add-on a known subscription.
        serviceDetailsDao = stand<ServiceDetailsDao> { _, args ->
            (args[0] as List<*>).filter { it == ServiceRemoteId("SRV-ROAM") }.toSet()
        },
        subscriptionDetailsDao = stand<SubscriptionDetailsDao> { _, args ->
            (args[0] as List<*>).filter { it == SubscriptionId("SUB-TV") }.toSet()
        },
        tariffChangeApiClient = TariffChangeApiClient(ktor),
        callMeBackApiClient = CallMeBackApiClientImpl(ktor, environmentConfig),
        mutationIdGenerator = ModificationIdGeneratorImpl(RealUuidGenerator()),
        clock = Clock.System,
        dispatcherProvider = DispatcherProviderImpl(),
    )

    @After
    fun tearDown() {
        ktor.close()
        backend.stop()
        driver.close()
    }

    private fun tariff(id: String, type: AvailableTariff.ActivationType = AvailableTariff.ActivationType.DIRECT) =
        AvailableTariff(TariffId(id), type, null, MutationState.None)

    private fun section() = backend.state.section("subscriberMain")

    @Test
    fun impactsAreSyncedAndADirectChangeIsSentOnce() = runBlocking {
        availableTariffDao.saveAvailableTariffs(subscriberId, false, listOf(
            tariff("T-GO-L"), tariff("T-GO-S"), tariff("T-NET", AvailableTariff.ActivationType.ESHOP_MIGRATION),
        ))
        repository.syncTariffChangeImpacts()

        val byId = repository.observeAvailableTariffs().first().associateBy { it.id.value }
        val large = byId.getValue("T-GO-L").changeImpact!!
        assertEquals(TariffChangeImpact.OverriddenPrice(25.0, 20.0), large.overriddenPrice)
        assertEquals(listOf("SRV-ROAM"), large.incompatibleServiceIds)
        assertEquals(listOf("SUB-TV"), large.incompatibleSubscriptionIds)
        assertEquals(
            TariffChangeImpact.BundlingImpact.TierImpact.Upgrade(Bundling.TierId("TIER-2"), Bundling.TierId("TIER-3")),
            large.bundlingImpact!!.tierImpact,
        )
        val small = byId.getValue("T-GO-S").changeImpact!!
        assertTrue(small.isDowngrade)
        // Eligibility left open keeps the group, only the price slot changes.
        assertEquals(TariffChangeImpact.MultiSimImpact.SlotPriceChange(MultiSim.GroupId("88"), 2), small.multiSimImpact)
        assertNull(byId.getValue("T-NET").changeImpact)

        // A tariff changed in the e-shop is refused before anything is sent.
        assertTrue(runCatching { repository.changeTariff(TariffId("T-NET")) }.exceptionOrNull() is IllegalStateException)

        repository.changeTariff(TariffId("T-GO-L"))
        val sent = availableTariffDao.loadAvailableTariffById(TariffId("T-GO-L"), subscriberId)!!.mutationState
        assertTrue(sent is MutationState.Sent)
        assertTrue(repository.observeTariffChange().first())
        assertEquals("T-GO-L", section()["currentTariffId"]!!.jsonPrimitive.content)
        val request = section()["tariffChanges"]!!.jsonArray.single().jsonObject
        assertEquals((sent as MutationState.Sent).id.value, request["requestId"]!!.jsonPrimitive.content)
        // A second change of the same tariff is refused while the first waits for confirmation.
        assertTrue(runCatching { repository.changeTariff(TariffId("T-GO-L")) }.isFailure)
    }

    @Test
    fun aRefusedChangeIsRolledBackAndTerminationAsksForACallBack() = runBlocking {
        availableTariffDao.saveAvailableTariffs(subscriberId, false, listOf(tariff("T-OLD")))

        // The backend does not offer T-OLD, so the request fails and the tariff is free again.
        val error = runCatching { repository.changeTariff(TariffId("T-OLD")) }.exceptionOrNull()
        assertEquals(400, (error as ApiException).code)
        assertEquals(MutationState.None, availableTariffDao.loadAvailableTariffById(TariffId("T-OLD"), subscriberId)!!.mutationState)
        assertTrue(!repository.observeTariffChange().first())

        repository.terminateTariff(Msisdn("905999888"))
        assertTrue(repository.observeTariffChangeState().first())
        assertEquals("termination", section()["statusRequests"]!!.jsonArray.single().jsonObject["requestedStatus"]!!.jsonPrimitive.content)
        val callBack = backend.state.section("featuresB")["callMeBackRequests"]!!.jsonArray.last().jsonObject
        assertEquals("905999888", callBack["msisdn"]!!.jsonPrimitive.content)
        assertTrue(runCatching { repository.terminateTariff(Msisdn("905999888")) }.isFailure)
    }
}

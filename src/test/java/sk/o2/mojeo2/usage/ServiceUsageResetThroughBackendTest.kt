package sk.o2.mojeo2.usage

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.analytics.Analytics
import sk.o2.auth.UrlAuthorizer
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mutation.ModificationIdGeneratorImpl
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.serialization.defaultJson
import sk.o2.servicedetails.ServiceDetails
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.servicedetails.ServiceOptions
import sk.o2.services.AllowedAction
import sk.o2.services.CreditProvider
import sk.o2.services.Service
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceDaoImpl
import sk.o2.services.ServiceExtraCredit
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceId
import sk.o2.services.ServiceOption
import sk.o2.services.ServiceParameter
import sk.o2.services.ServicePeriod
import sk.o2.services.ServicePriceChange
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceRepositoryImpl
import sk.o2.services.ServiceResetType
import sk.o2.services.ServiceStatus
import sk.o2.services.ServiceTermId
import sk.o2.services.ServiceType
import sk.o2.services.ServiceUsage
import sk.o2.services.ServicesAssetUpdateTimestampDao
import sk.o2.services.db.Service as ServiceRow
import sk.o2.services.db.ServiceQueries
import sk.o2.services.emptyServiceUsage
import sk.o2.services.impl.AppDatabaseImpl
import sk.o2.services.remote.ServiceApiClientImpl
import sk.o2.services.ServiceOptionsId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url
import sk.o2.uuid.RealUuidGenerator
import stubs.backend.Backend

class ServiceUsageResetThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val json = Json.defaultJson
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
    private val dao = ServiceDaoImpl(
        ServiceQueries(driver, ServiceRow.Adapter(
            IdColumnAdapter(::ServiceId), IdColumnAdapter(::ServiceRemoteId), EnumColumnAdapter(),
            JsonColumnAdapter(json, ServiceType.serializer()), JsonColumnAdapter(json, ServiceStatus.serializer()),
            EnumColumnAdapter(), JsonColumnAdapter(json, ListSerializer(AllowedAction.serializer())),
            JsonColumnAdapter(json, ServiceUsage.serializer()), JsonColumnAdapter(json, ServicePriceChange.serializer()),
            EnumColumnAdapter(), IdColumnAdapter(::ServiceRemoteId),
            JsonColumnAdapter(json, ListSerializer(ServiceParameter.serializer())),
            JsonColumnAdapter(json, ListSerializer(ServiceTermId.serializer())), IdColumnAdapter(::Url),
            JsonColumnAdapter(json, ListSerializer(ServiceExtraCredit.serializer())),
            JsonColumnAdapter(json, ListSerializer(ServiceOption.serializer())), EnumColumnAdapter(),
            IdColumnAdapter(::MutationId), IdColumnAdapter(::SubscriberId),
            JsonColumnAdapter(json, ListSerializer(ServiceRemoteId.serializer())),
        )),
        object : SentMutationHelper {
            override fun expireIfStale(state: MutationState, force: Boolean): MutationState = state
        },
        DispatcherProviderImpl(),
    )
    private val subscriber = SubscriberId("O2:905123456")
    // The data pack is reset by adding its 1 GB top-up; the roaming pack has no reset action.
    private val details = MutableStateFlow(mapOf(
        ServiceRemoteId("DATA_5GB") to details("DATA_5GB", ServiceRemoteId("DATA_1GB"), ServiceAction("add")),
        ServiceRemoteId("ROAMING_DATA") to details("ROAMING_DATA", null, null),
    ))
    private val repository = ServiceRepositoryImpl(
        apiClient = ServiceApiClientImpl(ktor, subscriber, object : ServicesAssetUpdateTimestampDao {
            override fun getTimestamp(id: SubscriberId): String? = null
            override fun saveTimestamp(timestamp: String, id: SubscriberId) = Unit
        }),
        dao = dao,
        subscriberId = subscriber,
        serviceDetailsRepository = object : ServiceDetailsRepository {
            override fun observeServiceDetails() = details
            override fun observeServiceOptions() = MutableStateFlow(emptyMap<ServiceOptionsId, ServiceOptions>())
        },
        creditProvider = object : CreditProvider {
            override fun getCredit(service: Service): Double? = null
        },
        mutationIdGenerator = ModificationIdGeneratorImpl(RealUuidGenerator()),
        urlAuthorizer = object : UrlAuthorizer {
            override suspend fun authorizeUrl(url: Url): Url = url
        },
    )
    private val resetter = ServiceUsageResetterImpl(DispatcherProviderImpl(), repository, Analytics(emptySet()))

    @After
    fun tearDown() {
        resetter.clear()
        ktor.close()
        backend.stop()
        driver.close()
    }

    private fun reset(id: String): ServiceUsageResetter.Event = runBlocking {
        val event = async(start = CoroutineStart.UNDISPATCHED) { resetter.events.first() }
        resetter.resetUsage(ServiceId(id))
        withTimeout(10_000) { event.await() }
    }

    @Test
    fun aResetSendsTheResetActionAndAServiceWithoutOneFails() {
        dao.replaceServices(listOf(service("data", "DATA_5GB"), service("roaming", "ROAMING_DATA")), subscriber)

        assertEquals(ServiceUsageResetter.Event.Success(ServiceId("data")), reset("data"))
        val added = backend.state.section("featuresB")["activeServices"]!!.jsonArray
            .map { it.jsonObject["productId"]!!.jsonPrimitive.content }
        assertEquals(2, added.count { it == "DATA_1GB" })
        assertTrue(dao.getService(ServiceId("data"), subscriber)!!.mutationState is MutationState.Sent)

        // The resetter takes a new reset only once the previous one has finished.
        runBlocking { while (resetter.resetting.value) delay(10) }
        val failed = reset("roaming")
        assertTrue(failed is ServiceUsageResetter.Event.Error)
        // A failed reset leaves the service free for another attempt.
        assertEquals(MutationState.None, dao.getService(ServiceId("roaming"), subscriber)!!.mutationState)
    }

    private fun details(id: String, resetId: ServiceRemoteId?, resetAction: ServiceAction?) = ServiceDetails(
        id = ServiceRemoteId(id), name = id, longName = id, resetId = resetId, resetAction = resetAction,
        hasUnlimitedFu = null, serviceTerms = null, googlePlayLink = null, productClass = null,
    )

    private fun service(id: String, remoteId: String) = Service(
        id = ServiceId(id),
        remoteId = ServiceRemoteId(remoteId),
        name = "Service $id",
        group = ServiceGroup.PACKAGE,
        type = ServiceType.Data.PrepOrPost,
        status = ServiceStatus.Active(activeFromTimestamp = 10, activeToTimestamp = null),
        instanceId = 7,
        listPriority = 1,
        period = ServicePeriod.MONTH,
        allowedActions = listOf(AllowedAction.DEACTIVATE),
        aliquotPrice = null,
        listPriceWithVAT = null,
        priceWithVAT = null,
        priceChange = null,
        usage = emptyServiceUsage,
        recurringChargePriceWithVAT = null,
        recurringChargeExpirationTimestamp = null,
        resetPrice = 0.0,
        resetType = ServiceResetType.ADD,
        resetFUSize = 0,
        resetIdOverride = null,
        parameters = emptyList(),
        serviceTermIds = emptyList(),
        allowResetAfter = 0,
        activationUrl = null,
        eligibleForExtraCredit = false,
        extraCredits = null,
        selectedOptions = null,
        antiFraudPeriodEndTimestamp = null,
        mutationState = MutationState.None,
        aggregatedServiceIds = emptyList(),
    )
}

package sk.o2.services

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.serialization.defaultJson
import sk.o2.services.db.Service as ServiceRow
import sk.o2.services.db.ServiceQueries
import sk.o2.services.impl.AppDatabaseImpl
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url
import kotlinx.serialization.json.Json

class ServiceDaoImplTest {
    private val json = Json.defaultJson
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
    private val queries = ServiceQueries(
        driver,
        ServiceRow.Adapter(
            IdColumnAdapter(::ServiceId),
            IdColumnAdapter(::ServiceRemoteId),
            EnumColumnAdapter(),
            JsonColumnAdapter(json, ServiceType.serializer()),
            JsonColumnAdapter(json, ServiceStatus.serializer()),
            EnumColumnAdapter(),
            JsonColumnAdapter(json, ListSerializer(AllowedAction.serializer())),
            JsonColumnAdapter(json, ServiceUsage.serializer()),
            JsonColumnAdapter(json, ServicePriceChange.serializer()),
            EnumColumnAdapter(),
            IdColumnAdapter(::ServiceRemoteId),
            JsonColumnAdapter(json, ListSerializer(ServiceParameter.serializer())),
            JsonColumnAdapter(json, ListSerializer(ServiceTermId.serializer())),
            IdColumnAdapter(::Url),
            JsonColumnAdapter(json, ListSerializer(ServiceExtraCredit.serializer())),
            JsonColumnAdapter(json, ListSerializer(ServiceOption.serializer())),
            EnumColumnAdapter(),
            IdColumnAdapter(::MutationId),
            IdColumnAdapter(::SubscriberId),
            JsonColumnAdapter(json, ListSerializer(ServiceRemoteId.serializer())),
        ),
    )
    private val sentMutationHelper = object : SentMutationHelper {
        override fun expireIfStale(state: MutationState, force: Boolean): MutationState = state
    }
    private val dao = ServiceDaoImpl(queries, sentMutationHelper, DispatcherProviderImpl())
    private val subscriber = SubscriberId("O2:905123456")
    private val otherSubscriber = SubscriberId("O2:905000111")

    @Test
    fun replaceDeletesMissingServicesAndKeepsTheStoredMutationStateUnlessReplacingAll() {
        dao.replaceServices(listOf(service("a", price = 1.0), service("b")), subscriber)
        dao.replaceServices(listOf(service("a")), otherSubscriber)
        dao.updateMutationState(ServiceId("a"), subscriber, MutationState.Sent(MutationId("m-1"), 1000))

        // A refresh drops "b", updates "a" but leaves its pending mutation alone.
        dao.replaceServices(listOf(service("a", price = 2.0)), subscriber)
        val refreshed = dao.getServices(subscriber).single()
        assertEquals(2.0, refreshed.priceWithVAT!!, 0.0)
        assertEquals(MutationState.Sent(MutationId("m-1"), 1000), refreshed.mutationState)
        assertEquals(ServiceAndSubscriberId(ServiceId("a"), ServiceRemoteId("remote-a"), subscriber),
            dao.findByMutationId(MutationId("m-1")))
        // The other subscriber's copy of "a" is untouched.
        assertEquals(MutationState.None, dao.getService(ServiceId("a"), otherSubscriber)!!.mutationState)

        dao.replaceServices(listOf(service("a", price = 3.0)), subscriber, replaceAll = true)
        assertEquals(MutationState.None, dao.getService(ServiceId("a"), subscriber)!!.mutationState)
        assertNull(dao.getService(ServiceId("b"), subscriber))
    }

    @Test
    fun resettingASubscriberOnlyClearsServicesStillSending() {
        dao.replaceServices(listOf(service("a"), service("b")), subscriber)
        dao.updateMutationState(ServiceId("a"), subscriber, MutationState.Sending)
        dao.updateMutationState(ServiceId("b"), subscriber, MutationState.Sent(MutationId("m-2"), 5))

        dao.deleteForSubscriber(subscriber)

        assertEquals(MutationState.None, dao.getService(ServiceId("a"), subscriber)!!.mutationState)
        assertEquals(MutationState.Sent(MutationId("m-2"), 5), dao.getService(ServiceId("b"), subscriber)!!.mutationState)
    }

    private fun service(id: String, price: Double? = null) = Service(
        id = ServiceId(id),
        remoteId = ServiceRemoteId("remote-$id"),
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
        priceWithVAT = price,
        priceChange = null,
        usage = emptyServiceUsage,
        recurringChargePriceWithVAT = null,
        recurringChargeExpirationTimestamp = null,
        resetPrice = 0.0,
        resetType = ServiceResetType.NONE,
        resetFUSize = 0,
        resetIdOverride = null,
        parameters = emptyList(),
        serviceTermIds = listOf(ServiceTermId("term-1")),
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

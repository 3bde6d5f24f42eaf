package sk.o2.mojeo2.multisim

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.lang.reflect.Proxy
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import sk.o2.base.value.Email
import sk.o2.country.Country
import sk.o2.country.CountryId
import sk.o2.customer.CustomerId
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.gdpr.GdprLogEntry
import sk.o2.gdpr.GdprLogger
import sk.o2.mojeo2.multisim.MultiSim.OrderState.CustomerDetails.EmailStatus
import sk.o2.mojeo2.multisim.db.MultiSimCategoryQueries
import sk.o2.mojeo2.multisim.db.MultiSimOrderStateQueries
import sk.o2.mojeo2.multisim.db.MultiSimQueries
import sk.o2.mojeo2.multisim.impl.AppDatabaseImpl
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimCompanyBusinessTypeNotEligibleException
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimEmailNotVerifiedException
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategoryNextStep
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelector
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimSharedMsisdnSlotAlreadyActiveException
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSubmitter
import sk.o2.mojeo2.multisim.remote.MultiSimApiClientImpl
import sk.o2.mojeo2.subscriber.BusinessType
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.usergroups.ApiUserGroup
import sk.o2.mojeo2.usergroups.UserGroupApiClientImpl
import sk.o2.msisdn.Msisdn
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.ValidCredit
import sk.o2.tariff.TariffId
import sk.o2.url.Url
import stubs.backend.Backend
import sk.o2.mojeo2.multisim.db.MultiSim as MultiSimRow
import sk.o2.mojeo2.multisim.db.MultiSimCategory as MultiSimCategoryRow
import sk.o2.mojeo2.multisim.db.MultiSimOrderState as MultiSimOrderStateRow

/**
 * Ordering a multi-SIM slot: the eligibility rules of the category choice and the submitted order,
 * through the real repositories, an in-memory database and the backend stand-in.
 */
class MultiSimOrderThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val json = Json.defaultJson
    private val self = SubscriberId("1001:GSM")
    private val dispatchers = DispatcherProviderImpl()
    // A Robolectric test earlier in the same JVM may have registered the driver in its sandbox only.
    private val sqliteDriverClass = Class.forName("org.sqlite.JDBC")
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also { AppDatabaseImpl.Schema.create(it) }
    private val subscriberIdAdapter = IdColumnAdapter(::SubscriberId)
    private val multiSimDao = MultiSimDao(
        MultiSimQueries(driver, MultiSimRow.Adapter(
            type = EnumColumnAdapter(),
            groupId = IdColumnAdapter(MultiSim::GroupId),
            master = JsonColumnAdapter(json, MultiSim.Master.serializer()),
            slots = JsonColumnAdapter(json, ListSerializer(MultiSim.Slot.serializer())),
            subscriberId = subscriberIdAdapter,
        )),
        dispatchers,
    )
    private val categoryDao = MultiSimCategoryDao(
        MultiSimCategoryQueries(driver, MultiSimCategoryRow.Adapter(
            id = IdColumnAdapter(MultiSim.Category::Id),
            msisdnBehavior = EnumColumnAdapter(),
            imageUrl = IdColumnAdapter(::Url),
            activationInstructionsUrl = IdColumnAdapter(::Url),
        )),
        dispatchers,
    )
    private val orderStateRepository = MultiSimOrderStateRepositoryImpl(
        self,
        MultiSimOrderStateDao(
            MultiSimOrderStateQueries(driver, MultiSimOrderStateRow.Adapter(
                subscriberId = subscriberIdAdapter,
                state = JsonColumnAdapter(json, MultiSim.OrderState.serializer()),
            )),
            dispatchers,
        ),
        dispatchers,
    )
    private val repository = MultiSimRepositoryImpl(
        self, MultiSimApiClientImpl(UserGroupApiClientImpl(ktor)), multiSimDao, categoryDao, dispatchers,
    )

    private var businessType: BusinessType? = null
    private var emailStatus: EmailStatus = EmailStatus.Verified(Email("jan.novak@example.sk"))
    private val subscriber = PrepaidLoadedSubscriber(
        id = self,
        msisdn = Msisdn("905123456"),
        permissions = emptySet(),
        isSelected = true,
        isDefault = true,
        customerId = CustomerId("C-1"),
        tariff = Tariff(TariffId("T-CONNECT"), "Connect", Tariff.Type.POSTPAID),
        activationTimestamp = 0,
        usageGeneratedTimestamp = 0,
        networkZone = NetworkZone.O2_SK,
        ssoAccount = null,
        businessType = null,
        credit = ValidCredit(0.0, 0),
    )
    private val subscriberRepository = Proxy.newProxyInstance(
        SubscriberRepository::class.java.classLoader, arrayOf(SubscriberRepository::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "observeSubscribers" -> flowOf(subscriber.copy(businessType = businessType))
            else -> throw UnsupportedOperationException(method.name)
        }
    } as SubscriberRepository
    private val address = MultiSim.OrderState.Address(
        "Einsteinova", "21", "Bratislava", "85101", Country(CountryId("SK"), "Slovensko"),
    )
    private val customerDetails = object : MultiSimCustomerDetailsRepository {
        override suspend fun fetchCustomerDetails() =
            MultiSim.OrderState.CustomerDetails("Jan Novák", Msisdn("905123456"), emailStatus, address)
    }
    private val selector = MultiSimOrderCategorySelector(subscriberRepository, customerDetails, orderStateRepository, repository)
    private val consents = mutableListOf<GdprLogEntry>()
    @OptIn(ExperimentalUuidApi::class)
    private val gdprLogger = object : GdprLogger {
        override suspend fun log(entry: GdprLogEntry): Uuid {
            consents += entry
            return Uuid.random()
        }
    }
    private val submitter = MultiSimOrderSubmitter(CustomerId("C-1"), self, orderStateRepository, repository, gdprLogger)

    @Before
    fun setUp() {
        categoryDao.saveCategories(listOf(
            MultiSim.Category(MultiSim.Category.Id("WATCH"), "Watch", "A watch on your number", null,
                MultiSim.Category.MsisdnBehavior.SHARED, null, null, 2),
            MultiSim.Category(MultiSim.Category.Id("TABLET"), "Tablet", "A tablet with its own number", null,
                MultiSim.Category.MsisdnBehavior.INDEPENDENT, null, null, 1),
        ))
        // The group as the user-group sync stores it.
        val group = json.decodeFromJsonElement(ApiUserGroup.serializer(), backend.state.section("sim")["multiSimGroup"]!!)
        multiSimDao.replace(self, group.toMultiSim())
    }

    @After
    fun tearDown() {
        ktor.close()
        backend.stop()
    }

    @Test
    fun aCategoryIsRefusedToCompaniesAndAnOwnNumberNeedsAVerifiedEmail() = runBlocking {
        businessType = BusinessType.COMPANY
        assertRefused<MultiSimCompanyBusinessTypeNotEligibleException> { selector.selectCategory("WATCH") }

        businessType = BusinessType.ENTREPRENEUR
        emailStatus = EmailStatus.NotVerified
        assertRefused<MultiSimEmailNotVerifiedException> { selector.selectCategory("TABLET") }
        // A device on the master's number does not need the email.
        assertEquals(MultiSimOrderCategoryNextStep.ESIM_ACTIVATION_DETAILS, selector.selectCategory("WATCH"))
        assertEquals("WATCH", orderStateRepository.state.first()!!.categoryId)

        emailStatus = EmailStatus.Verified(Email("jan.novak@example.sk"))
        assertEquals(MultiSimOrderCategoryNextStep.SIM_TYPE_SELECTION, selector.selectCategory("TABLET"))
    }

    @Test
    fun aSubmittedSlotIsStoredAndASecondSlotOnTheSharedNumberIsRefused() = runBlocking {
        assertEquals(MultiSimOrderCategoryNextStep.ESIM_ACTIVATION_DETAILS, selector.selectCategory("WATCH"))
        orderStateRepository.updateState {
            it.copy(
                simType = MultiSim.SimType.ESIM,
                delivery = MultiSim.OrderState.Delivery(MultiSim.OrderState.Delivery.Method.WithoutDelivery, null),
            )
        }

        val success = submitter.submit("I agree to the purchase conditions")

        assertEquals("WATCH", success.categoryId)
        assertEquals("Checked", consents.single().params["Submitted state of consent"])
        val multiSim = repository.observeMultiSim().first() as MultiSim.Eligible
        val slot = multiSim.slots.single()
        assertEquals(MultiSim.Category.Id("WATCH"), slot.categoryId)
        assertEquals(MultiSim.SimType.ESIM, slot.simType)
        assertEquals(MultiSim.Slot.Substatus.ACTIVATION_PENDING, slot.substatus)
        assertTrue(slot.status is MultiSim.Slot.Status.Pending)
        // The finished order is dropped.
        assertEquals(null, orderStateRepository.state.first())

        assertRefused<MultiSimSharedMsisdnSlotAlreadyActiveException> { selector.selectCategory("WATCH") }
    }

    private suspend inline fun <reified E : Exception> assertRefused(block: () -> Unit) {
        try {
            block()
            fail("Expected ${E::class.simpleName}")
        } catch (e: Exception) {
            if (e !is E) throw e
        }
    }
}

package sk.o2.mojeo2.bundling

import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.lang.reflect.Proxy
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.base.value.Iban
import sk.o2.customer.CustomerId
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.dao.BundlingBenefitUsageDao
import sk.o2.mojeo2.bundling.dao.BundlingCashbackTransactionDao
import sk.o2.mojeo2.bundling.dao.BundlingDao
import sk.o2.mojeo2.bundling.dao.BundlingInvoiceEvdeRaDao
import sk.o2.mojeo2.bundling.dao.BundlingTierDetailsDao
import sk.o2.mojeo2.bundling.db.BundlingAvatar
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsage
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransaction
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRa
import sk.o2.mojeo2.bundling.db.BundlingTierDetails
import sk.o2.mojeo2.bundling.remote.BundlingApiClientImpl
import sk.o2.mojeo2.bundling.sync.BundlingUserGroupProcessor
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.usergroups.UserGroupApiClientImpl
import sk.o2.mojeo2.usergroups.UserGroupRepositoryImpl
import sk.o2.mojeo2.usergroups.UserGroupSyncTimestampDao
import sk.o2.mojeo2.usergroups.db.UserGroupSyncTimestamp
import sk.o2.msisdn.Msisdn
import sk.o2.serialization.defaultJson
import sk.o2.services.ServiceRemoteId
import sk.o2.sqldelight.DaoTransactor
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.ValidCredit
import sk.o2.tariff.TariffId
import sk.o2.url.Url
import stubs.backend.Backend
import sk.o2.mojeo2.bundling.impl.AppDatabaseImpl as BundlingDatabase
import sk.o2.mojeo2.usergroups.impl.AppDatabaseImpl as UserGroupDatabase

/**
 * Group sharing through the real user-group client, the backend stand-in and an in-memory database.
 */
class BundlingThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val json = Json.defaultJson
    private val self = SubscriberId("1001:GSM")
    private val dispatchers = DispatcherProviderImpl()

    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).also {
        BundlingDatabase.Schema.create(it)
        UserGroupDatabase.Schema.create(it)
    }
    private val subscriberIdAdapter = IdColumnAdapter(::SubscriberId)
    private val database = BundlingDatabase(
        driver,
        sk.o2.mojeo2.bundling.db.Bundling.Adapter(
            EnumColumnAdapter(),
            JsonColumnAdapter(json, Bundling.Group.serializer()),
            JsonColumnAdapter(json, Bundling.AntiFraudProtection.serializer()),
            subscriberIdAdapter,
        ),
        BundlingAvatar.Adapter(
            IdColumnAdapter(Bundling.Avatar::Id),
            IdColumnAdapter(::Url),
            IdColumnAdapter(::Url),
            JsonColumnAdapter(json, SetSerializer(serializer<Bundling.Avatar.Tag>())),
        ),
        BundlingBenefitUsage.Adapter(
            IdColumnAdapter(Bundling.BenefitUsage::Id),
            IdColumnAdapter(::ServiceRemoteId),
            EnumColumnAdapter(),
            subscriberIdAdapter,
            subscriberIdAdapter,
        ),
        BundlingCashbackTransaction.Adapter(
            IdColumnAdapter(Bundling.CashbackTransaction::Id),
            JsonColumnAdapter(json, Bundling.CashbackTransaction.serializer()),
            subscriberIdAdapter,
        ),
        BundlingInvoiceEvdeRa.Adapter(subscriberIdAdapter, JsonColumnAdapter(json, Bundling.InvoiceEvdeRa.serializer()), subscriberIdAdapter),
        BundlingTierDetails.Adapter(
            IdColumnAdapter(Bundling::TierId),
            JsonColumnAdapter(json, Bundling.TierDetails.SharedData.serializer()),
            JsonColumnAdapter(json, Bundling.TierDetails.RoamingData.serializer()),
        ),
    )
    private val userGroupDatabase = UserGroupDatabase(driver, UserGroupSyncTimestamp.Adapter(subscriberIdAdapter))
    private val transactor = object : DaoTransactor {
        override fun <T> runInTransaction(body: () -> T): T = database.transactionWithResult { body() }
    }

    private val subscriber = PrepaidLoadedSubscriber(
        id = self,
        msisdn = Msisdn("905123456"),
        permissions = emptySet(),
        isSelected = true,
        isDefault = true,
        customerId = CustomerId("C-1"),
        tariff = Tariff(TariffId("T-SPOLU"), "Spolu", Tariff.Type.POSTPAID),
        activationTimestamp = 0,
        usageGeneratedTimestamp = 0,
        networkZone = NetworkZone.O2_SK,
        ssoAccount = null,
        businessType = null,
        credit = ValidCredit(0.0, 0),
    )
    private val subscriberDao = Proxy.newProxyInstance(
        SubscriberDao::class.java.classLoader, arrayOf(SubscriberDao::class.java),
    ) { _, method, args ->
        when (method.name) {
            "getSubscriberById" -> subscriber.takeIf { args[0] == self }
            "getAllSubscribers" -> listOf(subscriber)
            else -> throw UnsupportedOperationException(method.name)
        }
    } as SubscriberDao

    private val bundlingDao = BundlingDao(database.bundlingQueries, dispatchers)
    private val cashbackTransactionDao = BundlingCashbackTransactionDao(database.bundlingCashbackTransactionQueries, dispatchers)
    private val tierDetailsDao = BundlingTierDetailsDao(database.bundlingTierDetailsQueries, dispatchers)
    private val persister = BundlingPersister(
        self,
        bundlingDao,
        BundlingInvoiceEvdeRaDao(database.bundlingInvoiceEvdeRaQueries, dispatchers),
        cashbackTransactionDao,
        BundlingBenefitUsageDao(database.bundlingBenefitUsageQueries, dispatchers),
        transactor,
        dispatchers,
    )
    private val userGroupApiClient = UserGroupApiClientImpl(ktor)
    private val userGroupRepository = UserGroupRepositoryImpl(
        self,
        userGroupApiClient,
        setOf(BundlingUserGroupProcessor(persister)),
        UserGroupSyncTimestampDao(userGroupDatabase.userGroupSyncTimestampQueries, dispatchers),
        Clock.System,
        dispatchers,
    )
    private val apiClient = BundlingApiClientImpl(userGroupApiClient)
    private val repository = BundlingRepositoryImpl(
        self,
        subscriberDao,
        bundlingDao,
        persister.invoiceEvdeRaDao,
        persister.benefitUsageDao,
        tierDetailsDao,
        apiClient,
        persister,
        userGroupRepository,
        dispatchers,
    )
    private val cashbackRepository = BundlingCashbackRepositoryImpl(
        self, bundlingDao, cashbackTransactionDao, apiClient, json, persister, dispatchers,
    )

    @After
    fun tearDown() {
        ktor.close()
        backend.stop()
        driver.close()
    }

    private suspend fun group() = (repository.observeBundlingOrNull().first() as Bundling.Eligible).group

    private suspend fun inviteError(msisdn: String): InviteBundlingMemberException.Type? =
        (runCatching { repository.inviteMember(Msisdn(msisdn)) }.exceptionOrNull() as? InviteBundlingMemberException)?.type

    @Test
    fun invitationsFollowTheGroupRulesAndTheTierFollowsActiveMembers() = runBlocking {
        tierDetailsDao.syncAllWith(
            listOf(
                Bundling.TierDetails(Bundling.TierId("TIER10"), "Silver", 1, 3, 2, 5.0, null, null),
                Bundling.TierDetails(Bundling.TierId("TIER20"), "Gold", 2, 5, 3, 8.0, null, null),
            )
        )
        userGroupRepository.sync()
        assertEquals(listOf(self, SubscriberId("1006:GSM")), group().members.map { it.subscriberId })
        assertEquals(Bundling.Member.Role.MASTER, group().members.first().role)

        // Checked locally, before any request.
        val callsBefore = backend.calls.size
        assertEquals(InviteBundlingMemberException.Type.INVITING_SELF, inviteError("905123456"))
        assertEquals(InviteBundlingMemberException.Type.EXISTS_IN_GROUP, inviteError("905999000"))
        assertEquals(callsBefore, backend.calls.size)
        // Refused by the backend.
        assertEquals(InviteBundlingMemberException.Type.INCOMPATIBLE_TARIFF, inviteError("905555666"))
        assertEquals(InviteBundlingMemberException.Type.EXISTS_IN_OTHER_GROUP, inviteError("905777888"))

        val invited = repository.inviteMember(Msisdn("905111222"))
        assertEquals(InviteBundlingMemberSuccessResult.Type.OPEN_INVITATION, invited.type)
        assertFalse(invited.isTierUpgraded)
        assertTrue(group().members.single { it.msisdn == Msisdn("905111222") }.status is Bundling.Member.Status.OpenInvitation)

        // A number of the same customer joins at once; three active members reach the next tier.
        val added = repository.inviteMember(Msisdn("905333444"))
        assertEquals(InviteBundlingMemberSuccessResult.Type.ALREADY_ADDED, added.type)
        assertTrue(added.isTierUpgraded)
        assertEquals(Bundling.TierId("TIER20"), group().tierId)

        backend.state.merge("userGroups", buildJsonObject { put("maxMembers", JsonPrimitive(4)) })
        assertEquals(InviteBundlingMemberException.Type.FULL_GROUP, inviteError("905111000"))

        // The master can't be removed; an invited member can.
        assertTrue(runCatching { repository.removeMember(self) }.isFailure)
        repository.removeMember(SubscriberId("1002:GSM"))
        assertFalse(group().members.any { it.msisdn == Msisdn("905111222") })
    }

    private val memberHandler = BundlingMemberHandlerImpl(dispatchers, repository)

    /** Runs [action] and waits for the next event of [events], subscribed before the action starts. */
    private suspend fun <E> eventOf(events: Flow<E>, action: () -> Unit): E = kotlinx.coroutines.coroutineScope {
        val event = async(start = CoroutineStart.UNDISPATCHED) { events.first() }
        action()
        event.await()
    }

    @Test
    fun theAdminManagesTheGroupThroughTheMemberHandler() = runBlocking {
        userGroupRepository.sync()
        val member = SubscriberId("1006:GSM")

        assertEquals(BundlingMemberHandler.Event.SaveGroupName.Success, eventOf(memberHandler.saveGroupNameEvents) { memberHandler.saveGroupName("Spolu doma") })
        assertEquals("Spolu doma", group().name)

        eventOf(memberHandler.setMemberAsAdminEvents) { memberHandler.setMemberAsAdmin(member, true) }
        assertTrue(group().members.single { it.subscriberId == member }.isAdmin)

        // The master can't be removed: the error names the member and the group stays as it was.
        val refused = eventOf(memberHandler.removeActiveMemberEvents) { memberHandler.removeActiveMember(self) }
        assertEquals(self, (refused as BundlingMemberHandler.Event.RemoveActiveMember.Error).memberId)
        assertEquals(2, group().members.size)

        eventOf(memberHandler.removeActiveMemberEvents) { memberHandler.removeActiveMember(member) }
        assertEquals(listOf(self), group().members.map { it.subscriberId })
        memberHandler.clear()
    }

    @Test
    fun onlyAnOpenInvitationCanBeAccepted() = runBlocking {
        userGroupRepository.sync()
        // The stored member is active, so nothing is sent.
        val callsBefore = backend.calls.size
        assertTrue(runCatching { repository.acceptInvitation() }.exceptionOrNull() is IllegalStateException)
        assertEquals(callsBefore, backend.calls.size)

        // Invited to another group in the meantime: the invitation shows after a sync and can be accepted.
        val group = backend.state.section("userGroups")["groups"].toString()
            .replace("\"status\":\"active\",\"role\":\"master\"", "\"status\":\"pending\",\"role\":\"master\"")
        backend.state.merge("userGroups", buildJsonObject { put("groups", Json.parseToJsonElement(group)) })
        userGroupRepository.sync()
        assertTrue(group().members.first().status is Bundling.Member.Status.OpenInvitation)

        repository.acceptInvitation()
        assertTrue(group().members.first().status is Bundling.Member.Status.Active)
    }

    @Test
    fun cashbackClaimsAreLimitedToTheOpenBalanceAndOneClaimAtATime() = runBlocking {
        userGroupRepository.sync()
        cashbackRepository.syncCashbackTransactions()
        val transactions = cashbackRepository.observeAllTransactions().first()
        val earn = transactions.filterIsInstance<Bundling.CashbackTransaction.Earn>().single { it.id.value == "earn-1" }
        assertEquals(
            listOf(
                Bundling.CashbackTransaction.Earn.ContributionStatus.Contributed,
                Bundling.CashbackTransaction.Earn.ContributionStatus.NotContributed(
                    Bundling.CashbackTransaction.Earn.NonContributionReason.OPEN_INVOICE,
                ),
            ),
            earn.contributions.map { it.status },
        )
        assertEquals(30.0, group().sharedCashbackBalance!!.openAmount, 0.0)
        assertFalse(cashbackRepository.observeBlockingPendingClaim().first())

        fun claimError(method: BundlingCashbackPayoutMethod) = runBlocking {
            (runCatching { cashbackRepository.submitClaim(method) }.exceptionOrNull() as? BundlingCashbackClaimException)?.type
        }
        assertEquals(BundlingCashbackClaimException.Type.INSUFFICIENT_FUNDS, claimError(BundlingCashbackPayoutMethod.Voucher(40.0)))
        assertEquals(
            BundlingCashbackClaimException.Type.INVALID_IBAN,
            claimError(BundlingCashbackPayoutMethod.BankTransfer(10.0, Iban("CZ6508000000192000145399"))),
        )

        cashbackRepository.submitClaim(BundlingCashbackPayoutMethod.BankTransfer(20.0, Iban("SK3112000000198742637541")))
        assertEquals(10.0, group().sharedCashbackBalance!!.openAmount, 0.0)
        assertTrue(cashbackRepository.observeBlockingPendingClaim().first())
        assertEquals(BundlingCashbackClaimException.Type.PENDING_CLAIM, claimError(BundlingCashbackPayoutMethod.Voucher(5.0)))
    }
}

/*
 * Keeps the local copy of this subscriber's O2_SPOLU_3 user group in step with the remote
 * user-group API. sync fetches the group, processAndSaveBundling turns it into a Bundling2 value
 * (Ineligible, Eligible, or null when the API returns no group) and saves it in a transaction,
 * while the other sync methods store cashback transactions, benefit usages and invoice documents
 * straight into their DAOs. Most mutating calls go through doApiCallWithReSyncOnOutdatedData and
 * then call sync so stored state follows the server; claimCashback refreshes only cashback
 * transactions instead. Readers get DAO flows scoped to the injected subscriberId, and
 * syncInProgress with runningSyncCount tells observers whether any sync is running.
 */
package sk.o2.mojeo2.bundling2

import com.squareup.anvil.annotations.ContributesBinding
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import sk.o2.base.DispatcherProvider
import sk.o2.base.di.SingleInstance
import sk.o2.base.di.SubscriberScope
import sk.o2.base.ext.runSuspendBlock
import sk.o2.base.value.Iban
import sk.o2.clock.Clock
import sk.o2.mojeo2.bundling2.dao.Bundling2BenefitUsageDao
import sk.o2.mojeo2.bundling2.dao.Bundling2CashbackTransactionDao
import sk.o2.mojeo2.bundling2.dao.Bundling2Dao
import sk.o2.mojeo2.bundling2.dao.Bundling2InvoiceEvdeRaDao
import sk.o2.mojeo2.bundling2.dao.Bundling2TierDetailsDao
import sk.o2.mojeo2.bundling2.remote.ApiUserGroup
import sk.o2.mojeo2.bundling2.remote.UserGroupApiClient
import sk.o2.mojeo2.bundling2.sync.toBundling2SharedCashbackStatus
import sk.o2.msisdn.Msisdn
import sk.o2.net.ApiException
import sk.o2.services.ServiceRemoteId
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.toSubscriberId
import sk.o2.tariff.TariffId
import sk.o2.timestamp.TimestampParser
import sk.o2.timestamp.toEpochMillis
import sk.o2.usageunits.toBytes
import sk.o2.usageunits.toUsageUnit

/**
 * Bound through Anvil as the Bundling2Repository of SubscriberScope; every subscriber-scoped DAO
 * query and own-account API call uses the injected subscriberId.
 */
@ContributesBinding(SubscriberScope::class)
@SingleInstance
class Bundling2RepositoryImpl @Inject constructor(
    private val subscriberId: SubscriberId,
    private val subscriberDao: SubscriberDao,
    private val bundling2Dao: Bundling2Dao,
    private val invoiceEvdeRaDao: Bundling2InvoiceEvdeRaDao,
    private val cashbackTransactionDao: Bundling2CashbackTransactionDao,
    private val benefitUsageDao: Bundling2BenefitUsageDao,
    private val syncTimestampDao: Bundling2SyncTimestampDao,
    private val tierDetailsDao: Bundling2TierDetailsDao,
    private val userGroupApiClient: UserGroupApiClient,
    private val clock: Clock,
    private val json: Json,
    private val daoTransactor: DaoTransactor,
    private val dispatcherProvider: DispatcherProvider,
) : Bundling2Repository {

    /**
     * Exposed by observeSyncInProgress; it is true while runningSyncCount is above zero, so
     * overlapping sync calls keep it true until the last one finishes.
     */
    private val syncInProgress = MutableStateFlow(false)

    /**
     * Counts sync calls currently running, changed only together with syncInProgress inside
     * synchronized(runningSyncCount). Two overlapping syncs go 0, 1, 2, 1, 0, and the flag stays
     * true until the final decrement reaches 0.
     */
    private val runningSyncCount = AtomicInteger(0)

    // Outdated invitation or member errors trigger a re-sync before the mapped error is rethrown.
    private suspend fun <T> doApiCallWithReSyncOnOutdatedData(function: suspend () -> T): T {
        try {
            return function()
        } catch (e: ApiException) {
            // Only HTTP 400 with one of these two exact error strings is mapped; a 404 carrying
            // CUG_INVITATION_NOT_FOUND, or a 400 with any other error, is rethrown as the original
            // ApiException.
            val exception = when {
                e.code == 400 && e.error == "CUG_INVITATION_NOT_FOUND" -> Bundling2InvitationExpiredException()
                e.code == 400 && e.error == "MEMBER_NOT_FOUND" -> Bundling2MemberNotFoundException()
                else -> e
            }

            // Other ApiExceptions skip the re-sync, and throwables that are not ApiException are
            // not caught here at all.
            if (exception is Bundling2InvitationExpiredException || exception is Bundling2MemberNotFoundException) {
                runSuspendBlock { sync() }
            }

            throw exception
        }
    }

    /**
     * Builds the whole Bundling2 value before writing, so any malformed field throws
     * IllegalStateException from error() and nothing is saved for that sync; a null group is
     * passed to saveBundling as null.
     */
    private fun processAndSaveBundling(userGroup: ApiUserGroup?) {
        val bundling = if (userGroup == null) {
            null
        } else {
            // A group with any other closure is rejected instead of saved, and the error
            // propagates out of sync to its caller.
            if (userGroup.closure != "O2_SPOLU_3") {
                error("ApiUserGroup is not of type O2_SPOLU_3.")
            }

            // staus false keeps only the anti-fraud state as Ineligible; true builds the full
            // Eligible group.
            when (userGroup.staus) {
                false -> {
                    val antiFraudPeriodActive = userGroup.antiFraudPeriodActive
                    val antiFraudPeriodActiveTo = userGroup.antiFraudPeriodActiveTo

                    // Protection is Inactive unless the flag is exactly true, so null counts as
                    // inactive; when it is true, a missing end timestamp is treated as malformed
                    // data and throws.
                    val protection = when {
                        antiFraudPeriodActive != true -> {
                            Bundling2.AntiFraudProtection.Inactive
                        }

                        antiFraudPeriodActiveTo != null -> {
                            Bundling2.AntiFraudProtection.Active(
                                periodActiveTo = TimestampParser.parseIso8601Timestamp(antiFraudPeriodActiveTo),
                            )
                        }

                        else -> {
                            error("No 'antiFraudPeriodActiveTo' value for active anti fraud period.")
                        }
                    }

                    Bundling2.Ineligible(protection)
                }

                true -> Bundling2.Eligible(
                    group = Bundling2.Group(
                        id = userGroup.id?.let { Bundling2.Group.Id(it.toString()) },

                        tierId = Bundling2.TierId(userGroup.tierId),
                        isFull = userGroup.tariffIsFull == true,
                        tariffName = userGroup.tariffName,
                        tariffImageUrl = userGroup.tariffImgUrl,

                        featuresEvaluationPeriod = if (userGroup.from != null && userGroup.to != null) {
                            // The evaluation period is kept only when both bounds are present;
                            // either one missing yields null, and the two ends are parsed with
                            // separate start and end parsers.
                            Bundling2.Group.FeaturesEvaluationPeriod(
                                from = TimestampParser.parsePeriodStart(userGroup.from),
                                to = TimestampParser.parsePeriodEnd(userGroup.to),
                            )
                        } else {
                            null
                        },

                        sharedCashbackBalance = userGroup.sharedCashbackBalance?.let { balance ->
                            balance.status.toBundling2SharedCashbackStatus()?.let { status ->
                                Bundling2.Group.SharedCashbackBalance(
                                    id = Bundling2.Group.SharedCashbackBalance.Id(balance.id),
                                    status = status,
                                    openBalance = balance.open,
                                    reservedBalance = balance.reserved,
                                    usedBalance = balance.used,
                                )
                            }
                        },

                        sharedDataUsage = userGroup.sharedDataUsage?.let {
                            // The used amount is converted to bytes using the unit the API reports
                            // alongside it.
                            val usageUnit = it.unit.toUsageUnit()
                            it.amountUsed.toBytes(usageUnit)
                        },

                        members = userGroup.members?.map { member ->
                            val role = if (member.role == "master") Bundling2.Member.Role.MASTER else Bundling2.Member.Role.SLAVE
                            // The inviter is optional; its subscriber id is built from the API
                            // type and id the same way as the member's own id.
                            val inviter = member.invitedBy?.let {
                                Bundling2.Member.Inviter(
                                    subscriberId = it.type.toSubscriberId(it.id),
                                    msisdn = Msisdn(it.msisdn),
                                )
                            }

                            // Role is MASTER only for the exact string master; any other value,
                            // including null, becomes SLAVE. Pending and active statuses carry
                            // optional timestamps that are parsed when present.
                            Bundling2.Member(
                                id = member.subscriber.type.toSubscriberId(member.subscriber.id),
                                invoiceProfileId = member.profId?.let { InvoiceProfileId(it) },
                                msisdn = Msisdn(member.subscriber.msisdn),
                                tariffId = member.tariffId?.let { TariffId(it) },
                                status = when (member.status) {
                                    "pending" -> Bundling2.Member.Status.OpenInvitation(member.pendingTo?.let { TimestampParser.parseIso8601Timestamp(it) })
                                    "active" -> Bundling2.Member.Status.Active(member.activeFrom?.let { TimestampParser.parseIso8601Timestamp(it) })
                                    "suspended" -> Bundling2.Member.Status.Suspended
                                    else -> null
                                } ?: run {
                                    // Status strings match case-sensitively, so an unknown value
                                    // such as Active aborts the conversion and one bad member
                                    // keeps the whole group from being saved.
                                    error("Invalid bundling member status: $member.")
                                },
                                role = role,
                                isAdmin = member.admin == true,
                                isApprovalsReviewRequired = member.approvalsReviewRequired == true,
                                benefits = member.benefits?.mapNotNull { benefit ->
                                    val type = when (benefit.type) {
                                        "PRODUCT" -> Bundling2.Benefit.Type.PRODUCT
                                        "SHARED_DATA" -> Bundling2.Benefit.Type.SHARED_DATA
                                        "USAGE" -> Bundling2.Benefit.Type.USAGE
                                        "PROMOCODE" -> Bundling2.Benefit.Type.PROMO_CODE
                                        else -> null
                                    }

                                    // Type and status are both matched as exact uppercase strings.
                                    val status = when (benefit.status) {
                                        "ACTIVE" -> Bundling2.Benefit.Status.ACTIVE
                                        "INACTIVE" -> Bundling2.Benefit.Status.INACTIVE
                                        "SUSPENDED" -> Bundling2.Benefit.Status.SUSPENDED
                                        else -> null
                                    }

                                    // Benefits with an unrecognised type or status are dropped
                                    // rather than failing, unlike member status; a benefit of type
                                    // BONUS is skipped while the member's other benefits remain.
                                    if (type == null || status == null) {
                                        return@mapNotNull null
                                    }

                                    // The API id is stringified and createdAt is stored as epoch
                                    // milliseconds.
                                    Bundling2.Benefit(
                                        id = Bundling2.Benefit.Id(benefit.id.toString()),
                                        serviceId = ServiceRemoteId(benefit.serviceId),
                                        type = type,
                                        status = status,
                                        createdAt = benefit.createdAt.toEpochMillis(),
                                    )
                                },
                                preferredName = member.friendlyName,
                                avatarUrl = member.imageUrl,
                                inviter = inviter,
                                iban = member.bankAccount?.let { Iban(it) },
                            )
                        } ?: listOf(),

                    ),

                    canClaimCashback = userGroup.cashbackClaimingAllowed == true,
                )
            }
        }

        // Only the save runs inside the DAO transaction; the conversion above finishes first, so a
        // parsing error never opens one.
        daoTransactor.transaction {
            bundling2Dao.saveBundling(subscriberId, bundling)
        }
    }

    /**
     * Returns the StateFlow itself typed as Flow; collectors receive the current value first, and
     * quick toggles may be conflated.
     */
    override fun observeSyncInProgress(): Flow<Boolean> {
        return syncInProgress
    }

    /**
     * Called after most mutating API calls and by the outdated-data handler; exceptions from the
     * fetch or from processAndSaveBundling reach the caller.
     */
    override suspend fun sync() {
        withContext(dispatcherProvider.io()) {
            // The flag is set and cleared on the IO dispatcher. The finally block releases this
            // call's share of it even when the fetch or parse throws or the coroutine is cancelled.
            synchronized(runningSyncCount) {
                // incrementAndGet is at least 1 here, so this always sets the flag to true.
                syncInProgress.value = runningSyncCount.incrementAndGet() > 0
            }
            try {
                processAndSaveBundling(userGroupApiClient.fetchUserGroup(subscriberId))
            } finally {
                synchronized(runningSyncCount) {
                    // The flag drops to false only when this call was the last running sync.
                    syncInProgress.value = runningSyncCount.decrementAndGet() > 0
                }
            }
        }
    }

    /**
     * Fetches and saves without touching syncInProgress, so observers of that flag do not see this
     * refresh.
     */
    override suspend fun syncCashbackTransactions() {
        withContext(dispatcherProvider.io()) {
            cashbackTransactionDao.saveCashbackTransactions(
                subscriberId,
                userGroupApiClient.fetchCashbackTransactions(subscriberId),
            )
        }
    }

    /**
     * Removes the current subscriber from the group, then sync re-reads the group so the stored
     * bundling reflects leaving it.
     */
    override suspend fun removeSelf() {
        withContext(dispatcherProvider.io()) {
            doApiCallWithReSyncOnOutdatedData { userGroupApiClient.removeMember(subscriberId) }
            sync()
        }
    }

    /**
     * Returns whatever the API inviteMember returns, but only after sync has finished, so the
     * caller sees the refreshed group already stored; a sync failure is thrown even though the
     * invitation succeeded.
     */
    override suspend fun inviteMember(msisdn: Msisdn) =
        withContext(dispatcherProvider.io()) {
            doApiCallWithReSyncOnOutdatedData { userGroupApiClient.inviteMember(msisdn) }
                .also { sync() }
        }

    /**
     * Fetches and saves benefit usages, which benefitUsagesByServiceId later reads per service.
     */
    override suspend fun syncBenefitUsages() {
        withContext(dispatcherProvider.io()) {
            benefitUsageDao.saveBenefitUsages(
                subscriberId,
                userGroupApiClient.fetchBenefitUsages(subscriberId),
            )
        }
    }

    /**
     * Targets another member by id rather than the injected subscriber, then re-syncs so isAdmin
     * reloads.
     */
    override suspend fun setMemberIsAdmin(id: SubscriberId, isAdmin: Boolean) {
        withContext(dispatcherProvider.io()) {
            doApiCallWithReSyncOnOutdatedData { userGroupApiClient.setMemberIsAdmin(id, isAdmin) }
            sync()
        }
    }

    override suspend fun deleteIban() {
        withContext(dispatcherProvider.io()) {
            doApiCallWithReSyncOnOutdatedData { userGroupApiClient.deleteIban(subscriberId) }
            sync()
        }
    }

    /**
     * The only observer here that takes no subscriberId.
     */
    override fun observeTierDetails() = tierDetailsDao.observeTierDetails()

    /**
     * The group id acts only as a trigger: each distinct change, including to null when the
     * bundling stops being Eligible, cancels and restarts the usage query, which filters by
     * subscriber and service alone.
     */
    override fun benefitUsagesByServiceId(serviceId: ServiceRemoteId) =
        bundling2Dao.observeBundling(subscriberId)
            .map { (it as? Bundling2.Eligible)?.group?.id }
            .distinctUntilChanged()
            .flatMapLatest { benefitUsageDao.observeBenefitUsages(subscriberId, serviceId) }

    /**
     * The IBAN goes to the API as the raw string, then sync reloads the member data that holds it.
     */
    override suspend fun saveIban(iban: String) {
        withContext(dispatcherProvider.io()) {
            doApiCallWithReSyncOnOutdatedData { userGroupApiClient.saveIban(subscriberId, iban) }
            sync()
        }
    }

    /**
     * Stores invoice documents through invoiceEvdeRaDao, read back per member by
     * observeInvoiceEvdeRa.
     */
    override suspend fun syncInvoiceFinDocs() {
        withContext(dispatcherProvider.io()) {
            invoiceEvdeRaDao.saveInvoiceFinDocs(
                subscriberId,
                userGroupApiClient.fetchInvoiceFinDocs(subscriberId),
            )
        }
    }

    /**
     * After the API call, sync reloads members so isApprovalsReviewRequired reflects the change.
     */
    override suspend fun markApprovalsReviewRequiredSeen() {
        withContext(dispatcherProvider.io()) {
            doApiCallWithReSyncOnOutdatedData { userGroupApiClient.markApprovalsReviewRequiredSeen(subscriberId) }
            sync()
        }
    }

    override fun observeCashbackTransactions() =
        cashbackTransactionDao.observeCashbackTransactions(subscriberId)

    /**
     * Read from stored cashback transactions, so it changes only after syncCashbackTransactions or
     * claimCashback saves new data.
     */
    override fun hasBlockingPendingCashbackClaim(): Flow<Boolean> {
        return cashbackTransactionDao
            .hasBlockingPendingCashbackClaim(subscriberId)
    }

    /**
     * The benefit type is a free string passed straight to the API, and id may name any member.
     */
    override suspend fun setMemberBenefitSuspension(id: SubscriberId, type: String, isSuspended: Boolean) {
        withContext(dispatcherProvider.io()) {
            doApiCallWithReSyncOnOutdatedData { userGroupApiClient.setMemberBenefitSuspension(id, type, isSuspended) }
            sync()
        }
    }

    /**
     * The same DAO flow that benefitUsagesByServiceId watches for group id changes.
     */
    override fun observeBundling() = bundling2Dao.observeBundling(subscriberId)

    /**
     * Uses the same API call as removeSelf but with another member's id.
     */
    override suspend fun removeMember(id: SubscriberId) {
        withContext(dispatcherProvider.io()) {
            doApiCallWithReSyncOnOutdatedData { userGroupApiClient.removeMember(id) }
            sync()
        }
    }

    /**
     * After a successful claim only cashback transactions are refreshed, so the stored
     * sharedCashbackBalance keeps its old values until the next sync.
     */
    override suspend fun claimCashback(amount: Double, iban: String) {
        withContext(dispatcherProvider.io()) {
            doApiCallWithReSyncOnOutdatedData { userGroupApiClient.claimCashback(subscriberId, amount, iban) }
            syncCashbackTransactions()
        }
    }

    /**
     * Accepts the pending invitation for this subscriber; an expired one maps to
     * Bundling2InvitationExpiredException after a re-sync.
     */
    override suspend fun acceptInvitation() {
        withContext(dispatcherProvider.io()) {
            doApiCallWithReSyncOnOutdatedData { userGroupApiClient.acceptInvitation(subscriberId) }
            sync()
        }
    }

    /**
     * Looks up one transaction by id, limited to this subscriber's records.
     */
    override fun observeCashbackTransaction(id: String) =
        cashbackTransactionDao.observeCashbackTransaction(
            id = id,
            subscriberId = subscriberId,
        )

    /**
     * Combines the given member id with this subscriber's id to select the stored documents.
     */
    override fun observeInvoiceEvdeRa(memberId: SubscriberId) =
        invoiceEvdeRaDao.observeInvoiceEvdeRa(memberId = memberId, subscriberId = subscriberId)
}

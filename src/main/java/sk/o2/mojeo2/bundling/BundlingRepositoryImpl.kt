/*
 * Exposes one subscriber's bundling group as Flows read from local DAOs, and runs group changes
 * that call the remote API and then store the result. Most observers return a DAO flow unchanged;
 * observeByServiceId first derives the evaluation period from the stored bundling and switches to
 * a matching benefit-usage query. Each suspending command moves to the IO dispatcher and then
 * works inline, through an action object given this repository, or through a helper called on this
 * instance. API failures pass through doApiCallWithReSyncOnOutdatedData, which translates two
 * known errors and re-syncs user groups before rethrowing.
 */
package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import sk.o2.base.di.SubscriberScope
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.dao.BundlingBenefitUsageDao
import sk.o2.mojeo2.bundling.dao.BundlingDao
import sk.o2.mojeo2.bundling.dao.BundlingInvoiceEvdeRaDao
import sk.o2.mojeo2.bundling.dao.BundlingTierDetailsDao
import sk.o2.mojeo2.bundling.remote.BundlingApiClient
import sk.o2.mojeo2.bundling.sync.toBundling
import sk.o2.mojeo2.usergroups.UserGroupRepository
import sk.o2.msisdn.Msisdn
import sk.o2.net.ApiException
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId

/**
 * One instance per subscriber scope, tied to the injected subscriberId. Every mutation runs on the
 * IO dispatcher and first resolves the group from local data, so it fails before any network call
 * when no group is stored. The bodies of the commands are in the files next to this one.
 */
@ContributesBinding(SubscriberScope::class)
@Inject
@SingleIn(SubscriberScope::class)
internal class BundlingRepositoryImpl(
    internal val subscriberId: SubscriberId,
    internal val subscriberDao: SubscriberDao,
    internal val bundlingDao: BundlingDao,
    internal val invoiceEvdeRaDao: BundlingInvoiceEvdeRaDao,
    internal val benefitUsageDao: BundlingBenefitUsageDao,
    internal val tierDetailsDao: BundlingTierDetailsDao,
    internal val apiClient: BundlingApiClient,
    internal val persister: BundlingPersister,
    internal val userGroupRepository: UserGroupRepository,
    private val dispatcherProvider: DispatcherProvider,
) : BundlingRepository {

    /**
     * Reads straight from the DAO for the injected subscriberId, with no network call and no
     * dispatcher switch.
     */
    override fun observeBundlingOrNull(): Flow<Bundling?> =
        bundlingDao.bundling(subscriberId)

    override fun observeBundlingList(): Flow<List<Bundling.TierDetails>> =
        tierDetailsDao.tierDetails()

    /**
     * Only an Eligible bundling yields a period, and any other state maps to null.
     * distinctUntilChanged keeps bundling updates that leave the period the same from restarting
     * the usage query, and flatMapLatest cancels the previous query once the period changes.
     */
    override fun observeByServiceId(serviceId: ServiceRemoteId): Flow<List<Bundling.BenefitUsage>> =
        observeBundlingOrNull()
            .map { bundling -> (bundling as? Bundling.Eligible)?.group?.featuresEvaluationPeriod }
            .distinctUntilChanged()
            .flatMapLatest { period ->
                if (period != null) {
                    // The query is bounded by the period's start and end and scoped to the current
                    // subscriber as well as the service.
                    benefitUsageDao.benefitUsagesByServiceIdAndEvaluationPeriod(
                        serviceId, period.start, period.end, subscriberId,
                    )
                } else {
                    // If the bundling is missing or not Eligible, this emits a single empty list,
                    // so collectors still get a value instead of silence.
                    flowOf(emptyList())
                }
            }

    /**
     * Looks up by both the member and the current subscriber, so the status is read as seen from
     * this subscriber's side.
     */
    override fun observeBySubscriber(memberId: SubscriberId): Flow<Bundling.InvoiceVisibilityStatus?> =
        invoiceEvdeRaDao.invoiceVisibilityStatusByMemberId(memberId, subscriberId)

    override suspend fun inviteMember(msisdn: Msisdn): InviteBundlingMemberSuccessResult =
        withContext(dispatcherProvider.io) { inviteMemberInGroup(msisdn) }

    override suspend fun acceptInvitation() {
        withContext(dispatcherProvider.io) {
            // Resolves the group id and this subscriber's own member record from stored data only.
            val context = BundlingGroupIdAndSelfMemberContext.forSubscriber(
                bundlingDao,
                subscriberDao,
                subscriberId,
            )
            // Throws IllegalStateException before any API call unless this subscriber holds an
            // open invitation.
            check(context.selfMember.status is Bundling.Member.Status.OpenInvitation) {
                "Status of member $subscriberId to accept invitation is not OpenInvitation."
            }
            val acceptContext = BundlingAcceptInvitationContext(context.groupId)
            // The wrapper makes an expired or missing invitation reported by the server trigger a
            // user-group re-sync before the error reaches the caller.
            val remoteUserGroup = doApiCallWithReSyncOnOutdatedData {
                apiClient.acceptInvitation(acceptContext.groupId)
            }
            // The server's returned group is mapped with toBundling and passed to the persister,
            // which is how the observing flows pick up the change.
            persister.saveBundling(remoteUserGroup.toBundling())
        }
    }

    override suspend fun removeMember(memberId: SubscriberId) {
        // Action objects get this repository so they can use its dependencies and helpers.
        withContext(dispatcherProvider.io) { RemoveMemberAction(this@BundlingRepositoryImpl, memberId).execute() }
    }

    override suspend fun removeSelf() {
        withContext(dispatcherProvider.io) { RemoveSelfAction(this@BundlingRepositoryImpl).execute() }
    }

    override suspend fun setMemberBenefitSuspension(
        memberId: SubscriberId,
        benefitId: Bundling.Benefit.Id,
        isSuspended: Boolean,
    ) {
        withContext(dispatcherProvider.io) { setMemberBenefitSuspensionInGroup(memberId, benefitId, isSuspended) }
    }

    override suspend fun setMemberAsAdmin(memberId: SubscriberId, isAdmin: Boolean) {
        withContext(dispatcherProvider.io) { setMemberAsAdminInGroup(memberId, isAdmin) }
    }

    override suspend fun saveMemberDetails(memberId: SubscriberId, name: String, avatarId: String) {
        withContext(dispatcherProvider.io) { saveMemberDetailsInGroup(memberId, name, avatarId) }
    }

    override suspend fun saveSelfIban(iban: String) {
        withContext(dispatcherProvider.io) { saveSelfIbanInGroup(iban) }
    }

    override suspend fun deleteSelfIban() {
        withContext(dispatcherProvider.io) { deleteSelfIbanInGroup() }
    }

    override suspend fun saveGroupName(name: String) {
        withContext(dispatcherProvider.io) { SaveGroupNameAction(this@BundlingRepositoryImpl, name).execute() }
    }

    override suspend fun markApprovalsReviewRequiredSeen() {
        withContext(dispatcherProvider.io) { MarkApprovalsReviewRequiredSeenAction(this@BundlingRepositoryImpl).execute() }
    }

    override suspend fun syncBenefitUsages() {
        withContext(dispatcherProvider.io) { syncBenefitUsagesOfGroup() }
    }

    override suspend fun syncInvoiceFinDocs() {
        withContext(dispatcherProvider.io) { syncInvoiceFinDocsOfGroup() }
    }

    /**
     * Maps outdated-data API errors to domain exceptions and re-syncs user groups before rethrowing.
     */
    internal suspend fun <T> doApiCallWithReSyncOnOutdatedData(
        block: suspend () -> T,
    ): T =
        try {
            block()
        } catch (e: ApiException) {
            // Only HTTP 400 with an exact error string is translated. For example, 400 with
            // "MEMBER_NOT_FOUND" becomes BundlingMemberNotFoundException, while a 404 or any other
            // message keeps the original ApiException. Exceptions that are not ApiException are
            // not caught here.
            val exception = when {
                e.code == 400 && e.errorMessage == "CUG_INVITATION_NOT_FOUND" ->
                    BundlingInvitationExpiredException()
                e.code == 400 && e.errorMessage == "MEMBER_NOT_FOUND" ->
                    BundlingMemberNotFoundException()
                else -> e
            }

            // The re-sync runs before the rethrow, so the caller gets the error only after the
            // re-sync attempt has ended.
            if (
                exception is BundlingInvitationExpiredException ||
                exception is BundlingMemberNotFoundException
            ) {
                // best effort
                resultOf { resyncUserGroups() }
            }
            // Every caught ApiException ends here, either translated or as it was; no value is
            // returned on failure.
            throw exception
        }
}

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
import sk.o2.subscriber.di.SubscriberScope

/**
 * One instance per subscriber scope, tied to the injected subscriberId. Every mutation runs on the
 * IO dispatcher and first resolves the group from local data, so it fails before any network call
 * when no group is stored.
 */
@ContributesBinding(SubscriberScope::class)
@Inject
@SingleIn(SubscriberScope::class)
internal class BundlingRepositoryImpl(
    private val subscriberId: SubscriberId,
    private val subscriberDao: SubscriberDao,
    private val bundlingDao: BundlingDao,
    private val invoiceEvdeRaDao: BundlingInvoiceEvdeRaDao,
    private val benefitUsageDao: BundlingBenefitUsageDao,
    private val tierDetailsDao: BundlingTierDetailsDao,
    private val apiClient: BundlingApiClient,
    private val persister: BundlingPersister,
    private val userGroupRepository: UserGroupRepository,
    private val dispatcherProvider: DispatcherProvider,
) : BundlingRepository {

    // region Delegates to UserGroupRepository

    override fun observeBundlings(): Flow<ObservationState<Unit>> = userGroupRepository.syncState

    // endregion

    // region Bundling-specific observables & mutations (backed by BundlingDao + API)

    override fun observeBundling(): Flow<Bundling?> =
        bundlingDao.observeBundling(subscriberId)

    override fun observeBundlingList(): Flow<List<TierDetails>> =
        tierDetailsDao.observeTierDetails()

    /**
     * Only a change of the evaluation period starts a new query, because of distinctUntilChanged.
     * flatMapLatest drops the query for the previous period. With no bundling, or no period, the
     * flow emits an empty list instead of staying silent.
     */
    override fun benefitUsagesByServiceId(serviceId: ServiceRemoteId): Flow<List<Bundling.BenefitUsage>> =
        observeBundling()
            .map { bundling -> bundling?.benefitUsageEvaluationPeriod() }
            .distinctUntilChanged()
            .flatMapLatest { period ->
                if (period != null) {
                    benefitUsageDao.benefitUsagesByServiceIdAndEvaluationPeriod(
                        serviceId, period.start, period.end, subscriberId,
                    )
                } else {
                    flowOf(emptyList())
                }
            }

    override fun observeInvitationStatus(memberId: SubscriberId): Flow<InvoiceVisibilityStatus?> =
        invoiceEvdeRaDao.invoiceVisibilityStatusByMemberId(memberId, subscriberId)

    override suspend fun inviteMember(msisdn: Msisdn) = withContext(dispatcherProvider.io) {
        val context = BundlingGroupIdAndSelfMemberContext.forSubscriber(
            bundlingDao,
            subscriberDao,
            subscriberId,
        )
        // The bundling is saved only after the call succeeds. A failed call leaves local data
        // untouched, apart from the re-sync on the two outdated-data errors.
        val remoteUserGroup = doApiCallWithReSyncOnOutdatedData {
            apiClient.inviteUserGroupMember(context.groupId, msisdn)
        }
        // The server's version of the group replaces the local one and is also returned to the
        // caller.
        val bundling = remoteUserGroup.toBundling()
        persister.saveBundling(bundling)
        bundling
    }

    override suspend fun acceptInvitation() {
        withContext(dispatcherProvider.io) {
            val context = BundlingGroupIdAndSelfMemberContext.forSubscriber(
                bundlingDao,
                subscriberDao,
                subscriberId,
            )
            // Accepting is refused with IllegalStateException unless the local copy shows an open
            // invitation. No request is sent in that case.
            check(context.selfMember.status is Bundling.Member.Status.OpenInvitation) {
                "Status of member $subscriberId to accept invitation is not OpenInvitation."
            }
            val acceptContext = BundlingAcceptInvitationContext(context.groupId)
            val groupId = acceptContext.groupId
            val remoteUserGroup = doApiCallWithReSyncOnOutdatedData {
                apiClient.acceptUserGroupInvitation(groupId)
            }
            persister.saveBundling(remoteUserGroup.toBundling())
        }
    }

    override suspend fun removeMember(memberId: SubscriberId) {
        withContext(dispatcherProvider.io) {
            val context = BundlingRemoveMemberContext.forSubscriber(
                persister.bundlingDao(),
                persister.subscriberDao(),
                subscriberId,
                memberId,
            )
            // Unlike the other mutations, this saves no server response. Local data changes only
            // through the re-sync on error or through a later sync.
            doApiCallWithReSyncOnOutdatedData {
                apiClient.removeUserGroupMember(context.groupId, context.memberToRemove.msisdn)
            }
        }
    }

    override suspend fun removeSelf() {
        withContext(dispatcherProvider.io) {
            val context = BundlingLeaveGroupContext.forSubscriber(
                persister.bundlingDao(),
                persister.subscriberDao(),
                subscriberId,
            )
            // As with removeMember, the response is not persisted here.
            doApiCallWithReSyncOnOutdatedData {
                apiClient.leaveUserGroup(context.groupId)
            }
        }
    }

    override suspend fun setMemberBenefitSuspension(
        memberId: SubscriberId,
        benefitId: String,
        isSuspended: Boolean,
    ) {
        withContext(dispatcherProvider.io) {
            val context = BundlingGroupIdAndSelfMemberContext.forSubscriber(
                bundlingDao,
                subscriberDao,
                subscriberId,
            )
            val remoteUserGroup = doApiCallWithReSyncOnOutdatedData {
                apiClient.setMemberBenefitSuspension(context.groupId, memberId, benefitId, isSuspended)
            }
            persister.saveBundling(remoteUserGroup.toBundling())
        }
    }

    override suspend fun setMemberAsAdmin(memberId: SubscriberId, isAdmin: Boolean) {
        withContext(dispatcherProvider.io) {
            val context = BundlingGroupIdAndSelfMemberContext.forSubscriber(
                bundlingDao,
                subscriberDao,
                subscriberId,
            )
            val remoteUserGroup = doApiCallWithReSyncOnOutdatedData {
                apiClient.setMemberAsAdmin(context.groupId, memberId, isAdmin)
            }
            persister.saveBundling(remoteUserGroup.toBundling())
        }
    }

    override suspend fun saveMemberDetails(memberId: SubscriberId, name: String, iban: String) {
        withContext(dispatcherProvider.io) {
            val context = BundlingGroupIdAndSelfMemberContext.forSubscriber(
                bundlingDao,
                subscriberDao,
                subscriberId,
            )
            val remoteUserGroup = doApiCallWithReSyncOnOutdatedData {
                apiClient.saveMemberDetails(context.groupId, memberId, name, iban)
            }
            persister.saveBundling(remoteUserGroup.toBundling())
        }
    }

    override suspend fun saveSelfIban(iban: String) {
        withContext(dispatcherProvider.io) {
            val context = BundlingGroupIdAndSelfMemberContext.forSubscriber(
                bundlingDao,
                subscriberDao,
                subscriberId,
            )
            val remoteUserGroup = doApiCallWithReSyncOnOutdatedData {
                apiClient.saveSelfIban(context.groupId, iban)
            }
            persister.saveBundling(remoteUserGroup.toBundling())
        }
    }

    override suspend fun deleteSelfIban() {
        withContext(dispatcherProvider.io) {
            val context = BundlingGroupIdAndSelfMemberContext.forSubscriber(
                bundlingDao,
                subscriberDao,
                subscriberId,
            )
            val remoteUserGroup = doApiCallWithReSyncOnOutdatedData {
                apiClient.deleteSelfIban(context.groupId)
            }
            persister.saveBundling(remoteUserGroup.toBundling())
        }
    }

    override suspend fun saveGroupName(name: String) {
        withContext(dispatcherProvider.io) {
            val context = BundlingGroupIdAndSelfMemberContext.forSubscriber(
                bundlingDao,
                subscriberDao,
                subscriberId,
            )
            val remoteUserGroup = doApiCallWithReSyncOnOutdatedData {
                apiClient.saveGroupName(context.groupId, name)
            }
            persister.saveBundling(remoteUserGroup.toBundling())
        }
    }

    override suspend fun syncBenefitUsages() {
        withContext(dispatcherProvider.io) {
            val context = BundlingGroupIdAndSelfMemberContext.forSubscriber(
                bundlingDao,
                subscriberDao,
                subscriberId,
            )
            // This call is not wrapped in the outdated-data handling, so any ApiException reaches
            // the caller unchanged and triggers no re-sync.
            val benefitUsages = apiClient.benefitUsages(context.groupId)
            persister.saveBenefitUsages(benefitUsages)
        }
    }

    override suspend fun syncInvoiceFinDocs() {
        withContext(dispatcherProvider.io) {
            val context = BundlingGroupIdAndSelfMemberContext.forSubscriber(
                bundlingDao,
                subscriberDao,
                subscriberId,
            )
            // Same as benefit usages: errors propagate unchanged and nothing is saved on failure.
            val invoiceFinDocs = apiClient.invoiceFinDocs(context.groupId)
            persister.saveInvoiceFinDocs(invoiceFinDocs)
        }
    }

    override suspend fun markApprovalsReviewRequiredSeen() {
        withContext(dispatcherProvider.io) {
            // This only updates local state; the server is not told.
            bundlingDao.markApprovalsReviewRequiredSeen(subscriberId)
        }
    }

    // endregion

    // region Private helpers

    /**
     * Maps outdated-data API errors to domain exceptions and re-syncs user groups before rethrowing.
     */
    private suspend fun <T> doApiCallWithReSyncOnOutdatedData(
        block: suspend () -> T,
    ): T =
        try {
            block()
        } catch (e: ApiException) {
            // Only these two 400 responses, matched on the exact message text, become domain
            // exceptions. Every other ApiException is rethrown as it is, without a re-sync.
            val exception = when {
                e.code == 400 && e.message == "CUG_INVITATION_NOT_FOUND" ->
                    BundlingInvitationExpiredException()
                e.code == 400 && e.message == "MEMBER_NOT_FOUND" ->
                    BundlingMemberNotFoundException()
                else -> e
            }

            // The group list is refetched so that stale local data is refreshed before the caller
            // sees the error. The result of the refetch is discarded, so the exception below is
            // thrown whatever the refetch does.
            if (
                exception is BundlingInvitationExpiredException ||
                exception is BundlingMemberNotFoundException
            ) {
                // best effort
                resultOf { userGroupRepository.fetchUserGroups() }
            }
            // This always throws, so callers get either the block's value or an exception, never a
            // fallback value.
            throw exception
        }

    // endregion
}

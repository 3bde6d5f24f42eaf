/*
 * Keeps one subscriber's approvals in a local DAO and in step with the remote approvals API. Reads
 * are DAO flows, and writes run on the IO dispatcher. Status changes are sent to the server first
 * and then applied locally. Channel toggles are written locally first, and the resulting state is
 * then pushed to the server.
 */
package sk.o2.approvals

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.di.SubscriberScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import sk.o2.approvals.remote.ApprovalsApiClient
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.subscriber.SubscriberId

@ContributesBinding(SubscriberScope::class)
@Inject
class ApprovalRepositoryImpl(
    val subscriberId: SubscriberId,
    val apiClient: ApprovalsApiClient,
    val dao: ApprovalDao,
    val dispatcherProvider: DispatcherProvider,
) : ApprovalRepository {
    /**
     * Fetches the whole list from the API, maps it with toApprovals and saves it for this
     * subscriber; a failing request throws before anything is saved.
     */
    override suspend fun loadApprovals() =
        withContext(dispatcherProvider.io) {
            dao.saveApprovals(apiClient.loadApprovals().toApprovals(), subscriberId)
        }

    override fun observeApprovalById(id: ApprovalId): Flow<Approval?> =
        dao.approvalById(
            id = id,
            subscriberId = subscriberId,
        )

    override suspend fun loadApprovalById(id: ApprovalId) {
        withContext(dispatcherProvider.io) {
            // Read first only so the stored checkboxName can go with the request; an approval
            // missing locally sends null.
            val approval = dao.loadApprovalById(id, subscriberId)

            apiClient.setApprovalStatus(
                id.value,
                approved = false,
                checkboxName = approval?.checkboxName,
            )
            // Runs only after the API call returns, so a failed request leaves the local record as
            // it was.
            dao.deselectAllChannels(
                id = id,
                subscriberId = subscriberId,
                isApproved = false,
            )
        }
    }

    override fun observeApprovals(): Flow<List<Approval>> =
        dao
            .approvals(subscriberId)
            .distinctUntilChanged()

    override suspend fun updateApprovalChannel(
        id: ApprovalId,
        channel: Channel,
        approved: Boolean,
    ) {
        withContext(dispatcherProvider.io) {
            dao.updateChannel(
                id = id,
                subscriberId = subscriberId,
                channel = channel,
                checked = approved,
            )

            // Re-read after the local write so the API receives the updated isApproved flag and
            // channel set; if the approval is not stored, nothing is sent.
            dao
                .loadApprovalById(
                    id,
                    subscriberId,
                )?.let {
                    apiClient.setApprovals(id.value, it.isApproved, it.approvedChannels.toSet())
                }
        }
    }

    override suspend fun approveById(id: ApprovalId) {
        withContext(dispatcherProvider.io) {
            val approval = dao.loadApprovalById(id, subscriberId)
            apiClient.setApprovalStatus(
                id.value,
                approved = true,
                checkboxName = approval?.checkboxName,
            )

            dao.deselectAllChannels(
                id = id,
                subscriberId = subscriberId,
                isApproved = true,
            )
        }
    }
}

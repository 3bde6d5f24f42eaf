/*
 * Reads and writes a subscriber's approvals through the generated SQL queries. saveApprovals swaps
 * the whole stored set inside one transaction, approvals and approvalById give Flows that re-run
 * their query whenever the table changes and map rows on the io dispatcher, and loadApprovalById
 * runs the same query once on the calling thread. Channels are stored as a set of enum names built
 * by toColumn and read back by mapper, so the two must keep using the same names.
 */
package sk.o2.approvals

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.approvals.db.ApprovalQueries
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.subscriber.SubscriberId

@Inject
class ApprovalDao(
    val queries: ApprovalQueries,
    val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Replaces the approvals stored for subscriberId with newApprovals, in one transaction.
     */
    fun saveApprovals(newApprovals: List<Approval>, subscriberId: SubscriberId) =
        queries.transaction {
            // Deleting first means any stored approval that is missing from newApprovals is
            // dropped; an empty list leaves the subscriber with none.
            queries.deleteApprovals(subscriberId)
            newApprovals.forEach { approval ->
                queries.insertApproval(
                    approval.approvalId,
                    approval.checkboxName,
                    approval.approvedChannels.toColumn(),
                    approval.isApproved,
                    approval.groupId,
                    subscriberId,
                )
            }
        }

    fun approvals(subscriberId: SubscriberId): Flow<List<Approval>> =
        queries.approvals(subscriberId, ::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)

    /**
     * Emits null whenever no row matches this id for this subscriber.
     */
    fun approvalById(id: ApprovalId, subscriberId: SubscriberId): Flow<Approval?> =
        queries.approvalById(id.value, subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    fun loadApprovalById(id: ApprovalId, subscriberId: SubscriberId): Approval? =
        queries.approvalById(id.value, subscriberId, ::mapper).executeAsOneOrNull()

    /**
     * Sets the approval's flag and clears all of its channels.
     */
    fun deselectAllChannels(id: ApprovalId, subscriberId: SubscriberId, isApproved: Boolean) {
        queries.updateApprovedChannels(isApproved, emptySet(), id.value, subscriberId)
    }

    /**
     * Approves or withdraws one channel; the approval stays approved while any channel is.
     */
    fun updateChannel(id: ApprovalId, subscriberId: SubscriberId, channel: Channel, checked: Boolean) {
        // The update runs inside the queries transaction, and that transaction scope is passed to
        // the invoke call.
        queries.transaction {
            ChannelUpdateTransaction(this@ApprovalDao, id.value, subscriberId, checked, channel).invoke(this)
        }
    }
}

/**
 * Keeps input order, so [SMS, EMAIL] is stored as {"SMS", "EMAIL"}.
 */
internal fun Collection<Channel>.toColumn(): Set<String> = mapTo(LinkedHashSet()) { it.name }

/**
 * A null channels column becomes an empty set, and Channel.valueOf throws if any stored name is
 * not a Channel constant.
 */
internal fun mapper(
    approvalId: ApprovalId,
    checkboxName: String?,
    channels: Set<String>?,
    isApproved: Boolean,
    approvalGroupId: ApprovalGroupId?,
): Approval = Approval(
    approvalId = approvalId,
    checkboxName = checkboxName,
    approvedChannels = channels?.mapTo(LinkedHashSet()) { Channel.valueOf(it) } ?: emptySet(),
    isApproved = isApproved,
    groupId = approvalGroupId,
)

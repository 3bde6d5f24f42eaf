package sk.o2.approvals

import dev.zacsweers.metro.Inject
import sk.o2.approvals.db.ApprovalQueries
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.sqldelight.diff
import sk.o2.subscriber.SubscriberId

@Inject
internal class ApprovalDao(
    val queries: ApprovalQueries,
    val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Rows stored for subscriberId are matched to newApprovals by ID, and each approval is written
     * with subscriberId, which may be null.
     */
    fun saveApprovals(newApprovals: List<Approval>, subscriberId: SubscriberId?) =
        queries.diff(
            { queries.selectAll(subscriberId).executeAsList() },
            { it.id },
            newApprovals,
            { it.approvalId },
            { approval ->
                queries.save(
                    approval.approvalId,
                    approval.itemName,
                    approval.channels,
                    approval.isApproved,
                    approval.approvalGroupId,
                    subscriberId,
                )
            },
        )
}

/**
 * A null channels column becomes an empty set, so an Approval never holds null channels.
 */
internal fun mapper(
    approvalId: ApprovalId,
    itemName: String,
    channels: Set<Channel>?,
    isApproved: Boolean,
    approvalGroupId: ApprovalGroupId?,
): Approval = Approval(
    approvalId = approvalId,
    itemName = itemName,
    channels = channels ?: emptySet(),
    isApproved = isApproved,
    approvalGroupId = approvalGroupId,
)

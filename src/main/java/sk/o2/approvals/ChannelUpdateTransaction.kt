/*
 * Runs inside a SQLDelight transaction to add or remove one channel on a stored approval. It then
 * recomputes the approval's overall approved flag from the channel set that results and writes
 * both back in a single update.
 */
package sk.o2.approvals

import app.cash.sqldelight.TransactionWithoutReturn
import sk.o2.subscriber.SubscriberId

class ChannelUpdateTransaction(
    private val approvalDao: ApprovalDao,
    private val approvalId: String,
    private val subscriberId: SubscriberId,
    private val approved: Boolean,
    private val channel: Channel,
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(transaction: TransactionWithoutReturn) {
        val queries = approvalDao.queries
        // If no row matches this id and subscriber, nothing is written and the transaction does
        // nothing.
        val approval = queries.approvalById(approvalId, subscriberId, ::mapper).executeAsOneOrNull()
        if (approval != null) {
            val channels = approval.approvedChannels.toMutableSet()
            val isApprovedInAnyChannel: Boolean
            if (approved) {
                channels.add(channel)
                isApprovedInAnyChannel = true
            } else {
                channels.remove(channel)
                // Removing one channel can leave others in place. From {A, B}, removing B leaves
                // {A}, so the flag stays true. From {A}, removing A leaves the set empty, so the
                // flag becomes false.
                isApprovedInAnyChannel = channels.isNotEmpty()
            }
            queries.updateApprovedChannels(isApprovedInAnyChannel, channels.toColumn(), approvalId, subscriberId)
        }
    }
}

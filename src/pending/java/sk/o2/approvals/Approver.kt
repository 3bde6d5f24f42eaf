package sk.o2.approvals

import kotlinx.coroutines.flow.Flow

/**
 * Interacts with user approvals
 * */
interface Approver {
    /**
     * Approves or rejects the passed approval in the given channel
     * */
    fun approveInChannel(
        id: String,
        channel: Channel,
        approved: Boolean,
        reason: String,
    )

    /**
     * Returns a flow of the mapped approvals
     * */
    fun allApprovals(): Flow<List<Approval>>

    /**
     * Updates note of approval
     * */
    fun updateNote(
        id: String,
        note: String?,
    )

    /**
     * The nullable element lets the flow report an id with no matching approval.
     */
    fun approvalById(id: String): Flow<Approval?>
}

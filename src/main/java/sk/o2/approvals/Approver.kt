package sk.o2.approvals

import kotlinx.coroutines.flow.Flow

/**
 * Interacts with user approvals
 * */
interface Approver {
    /**
     * Approves or rejects the passed approval in the given channel; uiText is the consent text the
     * user saw.
     * */
    fun approve(
        approvalId: ApprovalId,
        channel: Channel,
        approved: Boolean,
        uiText: String,
    )

    /**
     * Returns a flow of the marketing approvals that are not approved yet
     * */
    fun allApprovals(): Flow<List<Approval>>

    /**
     * Approves the passed approval, noting the consent text the user saw
     * */
    fun updateNote(
        approvalId: ApprovalId,
        note: String,
    )

    /**
     * The nullable element lets the flow report an id with no matching approval.
     */
    fun approvalById(approvalId: ApprovalId): Flow<Approval?>
}

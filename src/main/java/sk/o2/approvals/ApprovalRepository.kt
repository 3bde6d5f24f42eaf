package sk.o2.approvals

import kotlinx.coroutines.flow.Flow

interface ApprovalRepository {
    suspend fun loadApprovals()

    /**
     * The nullable element type allows for an ID with no matching approval.
     */
    fun observeApprovalById(approvalId: ApprovalId): Flow<Approval?>

    suspend fun approveById(approvalId: ApprovalId)

    fun observeApprovals(): Flow<List<Approval>>

    suspend fun updateApprovalChannel(approvalId: ApprovalId, channel: Channel, approved: Boolean)

    /**
     * Withdraws the approval: the server is told it is not approved and its channels are cleared.
     */
    suspend fun loadApprovalById(approvalId: ApprovalId)
}

package sk.o2.approvals.remote

import sk.o2.approvals.ApiApprovalDetail
import sk.o2.approvals.Channel

interface ApprovalsApiClient {
    /**
     * Sends the approval's state together with the channels it is approved in.
     */
    suspend fun setApprovals(approvalName: String, approved: Boolean, channels: Set<Channel>)

    /**
     * Sends only whether the approval is given, naming its checkbox when it has one.
     */
    suspend fun setApprovalStatus(approvalName: String, approved: Boolean, checkboxName: String?)

    /**
     * The implementation returns an empty list when the response holds no approvals.
     */
    suspend fun loadApprovals(): List<ApiApprovalDetail>
}

package sk.o2.approvals.remote

interface ApprovalsApiClient {
    suspend fun setApprovals(subscriberId: String, enabled: Boolean, channels: Set<String>)
    suspend fun setApprovalStatus(subscriberId: String, approve: Boolean, channel: String)
    /**
     * The implementation returns an empty list when the response holds no approvals.
     */
    suspend fun loadApprovals(): List<*>
}

package sk.o2.approvals

/**
 * Tells whether the subscriber has marketing approvals still waiting for an answer.
 */
interface ApprovalsChecker {
    suspend fun checkAllApproved(): Boolean
}

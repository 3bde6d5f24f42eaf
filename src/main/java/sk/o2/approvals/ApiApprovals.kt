/*
 * Wraps the approval list, read from the "approval" key, which may be null.
 */
package sk.o2.approvals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiApprovals(
    @SerialName("approval")
    val approvals: List<ApiApprovalDetail>?
)

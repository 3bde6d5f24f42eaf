/*
 * A serializable wrapper whose only field holds the approvals payload.
 */
package sk.o2.approvals.remote

import kotlinx.serialization.Serializable
import sk.o2.approvals.ApiApprovals

@Serializable
internal data class ApiApprovalResponse(
    val approvals: sk.o2.approvals.ApiApprovals,
)

/*
 * Moshi model holding an optional list of approval entries.
 */
package sk.o2.approvals.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiApprovals(
    val approval: List<ApiApprovalDetail>?,
)

/*
 * Moshi model for a response wrapping one required approvals object.
 */
package sk.o2.approvals.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiApproval(
    val approvals: ApiApprovals,
)

/*
 * Wraps the optional approval list, read from the singular JSON key approval.
 */
package sk.o2.complex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiApprovals(
  @Json(name = "approval") val approvals: List<ApiApproval>?
)

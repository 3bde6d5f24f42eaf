/*
 * Moshi model for one approval entry; only approved and name are non-nullable, so both must be
 * present.
 */
package sk.o2.approvals.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiApprovalDetail(
    val approvalCheckboxName: String?,
    val approved: Boolean,
    val communicationChannels: ApiCommunicationChannels?,
    val isApprovalSettable: Boolean?,
    val isChannelSettable: Boolean?,
    val name: String,
    val validFrom: String?,
)

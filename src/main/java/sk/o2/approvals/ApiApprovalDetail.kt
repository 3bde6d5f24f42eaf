/*
 * Serializable shape of one approval entry as received; only approved and name are non-nullable,
 * and every other field accepts null.
 */
package sk.o2.approvals

import kotlinx.serialization.Serializable

@Serializable
data class ApiApprovalDetail(
    val approvalCheckboxName: String?,
    val approved: Boolean,
    val communicationChannels: ApiCommunicationChannels?,
    val isApprovalSettable: Boolean?,
    val isChannelSettable: Boolean?,
    val name: String,
    val validFrom: String?,
    val requiredAuthorizationLevel: String?,
    val consentGroupId: String?
)

package sk.o2.mojeo2.usergroups

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key subscriberRef fills subscriber; financialDocuments may be null.
 */
@Serializable
data class ApiUserGroupMemberFinDocs(
  @SerialName("subscriberRef")
  val subscriber: ApiUserGroupSubscriberWithMsisdn,
  val hasInvoicesVisibleToGroupMembers: Boolean,
  val financialDocuments: List<ApiFinancialDocument>?
)

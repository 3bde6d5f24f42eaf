package sk.o2.mojeo2.usergroups

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.mojeo2.evdera.ApiFinancialDocument

/**
 * JSON key subscriberRef fills subscriber; financialDocuments may be null. The documents are
 * evdera's internal type, so they are visible inside this module only.
 */
@Serializable
data class ApiUserGroupMemberFinDocs internal constructor(
  @SerialName("subscriberRef")
  val subscriber: ApiUserGroupSubscriberWithMsisdn,
  val hasInvoicesVisibleToGroupMembers: Boolean,
  internal val financialDocuments: List<ApiFinancialDocument>?
)

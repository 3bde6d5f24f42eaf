/*
 * Serializable shape of one member's financial documents, with a flag for whether invoices are
 * visible to group members.
 */
package sk.o2.mojeo2.bundling2.remote

import sk.o2.mojeo2.evdera.ApiFinancialDocument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiMemberFinDocs(
    @SerialName("subscriberRef") val subscriber: ApiSubscriberWithMsisdn,
    val hasInvoicesVisibleToGroupMembers: Boolean,
    val financialDocuments: List<ApiFinancialDocument>?,
)

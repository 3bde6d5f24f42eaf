/*
 * Wraps a nullable list of financial documents with their open-document summary.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiFinancialDocuments(
    val financialDocument: List<ApiFinancialDocument>?,
    val openDocumentSummary: ApiOpenDocumentSummary?,
)

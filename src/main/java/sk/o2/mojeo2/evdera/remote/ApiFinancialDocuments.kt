/*
 * Top-level response wrapping the financial document list and open-document summary, both
 * nullable.
 */
package sk.o2.mojeo2.evdera.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFinancialDocuments(
    val financialDocument: List<ApiFinancialDocument>?,
    val openDocumentSummary: ApiOpenDocumentSummary?,
)

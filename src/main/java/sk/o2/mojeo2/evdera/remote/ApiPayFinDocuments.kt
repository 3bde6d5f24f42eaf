/*
 * Wraps the document list carried in a summary's documentsToPay field.
 */
package sk.o2.mojeo2.evdera.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPayFinDocuments(
    val financialDocument: List<ApiPayFinDocument>
)

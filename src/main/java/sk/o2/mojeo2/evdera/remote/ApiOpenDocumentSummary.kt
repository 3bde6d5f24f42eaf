/*
 * Moshi-generated adapter reads an open document's reference, amount and payment symbols from
 * JSON.
 */
package sk.o2.mojeo2.evdera.remote

import com.squareup.moshi.JsonClass

/**
 * Only the two symbols and documentsToPay may be null.
 */
@JsonClass(generateAdapter = true)
data class ApiOpenDocumentSummary(
    val refNumber: Long,
    val amount: Double,
    val specificSymbol: Long?,
    val constantSymbol: String?,
    val documentsToPay: ApiPayFinDocuments?
)

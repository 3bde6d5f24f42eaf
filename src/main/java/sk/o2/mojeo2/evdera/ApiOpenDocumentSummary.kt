/*
 * Serializable summary of an open document: reference number, amount, optional payment symbols and
 * documents to pay.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.Serializable

@Serializable
data class ApiOpenDocumentSummary(
    val refNumber: Long,
    val amount: Double,
    val specificSymbol: Long?,
    val constantSymbol: String?,
    val documentsToPay: ApiPayFinDocuments?,
)

/*
 * Moshi model of one financial document from the remote API: dates arrive as strings, and only
 * refNumber, type, amount, issueDate and both boolean flags are non-null.
 */
package sk.o2.mojeo2.evdera.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiFinancialDocument(
    val refNumber: Long,
    val type: String,
    val status: String?,
    val amount: Double,
    val openAmount: Double?,
    val issueDate: String,
    val dueDate: String?,
    val billCycleFromDate: String?,
    val billCycleToDate: String?,
    val existsPdf: Boolean,
    val payByDirectDebit: Boolean,
    val paymentMethod: ApiPaymentMethodFin?,
    val paymentDate: String?,
)

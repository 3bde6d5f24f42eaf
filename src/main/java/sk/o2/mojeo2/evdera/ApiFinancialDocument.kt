/*
 * One financial document as decoded from serialized data; dates and statuses stay unparsed
 * strings.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.Serializable

/**
 * No property has a default, so default decoding requires every key, nullable ones included.
 */
@Serializable
internal data class ApiFinancialDocument(
    val refNumber: Long,
    val type: String,
    val status: String?,
    val amount: Double,
    val openAmount: Double?,
    val issueDate: String,
    val dueDate: String?,
    val dueStatus: String?,
    val billCycleFromDate: String?,
    val billCycleToDate: String?,
    val existsPdf: Boolean,
    val payByDirectDebit: Boolean,
    val paymentMethod: ApiPaymentMethodFin?,
    val paymentDate: String?,
    val wayOfPayment: String?,
    val paymentExecution: ApiPaymentExecution?,
)

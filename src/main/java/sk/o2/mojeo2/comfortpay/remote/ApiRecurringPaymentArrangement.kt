/*
 * Serializable recurring payment arrangement; id, customerRef and the payer fields are required,
 * while subscription fields, status and tokenizedPaymentMethod may be null.
 */
package sk.o2.mojeo2.comfortpay.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiRecurringPaymentArrangement(
    val id: String,
    val customerRef: String,
    val recurringSubscriptionId: String?,
    val recurringSubscriptionType: String?,
    val status: String?,
    val payerSubscriberId: String,
    val payerSubscriberType: String,
    val tokenizedPaymentMethod: ApiTokenizedPaymentMethod?,
)

/*
 * Serializable wrapper for the recurring-arrangement response, whose arrangement may be null.
 */
package sk.o2.mojeo2.comfortpay.remote

import kotlinx.serialization.Serializable

@Serializable
data class RecurringPaymentArrangementResponse(val recurringPaymentArrangement: ApiRecurringPaymentArrangement?)

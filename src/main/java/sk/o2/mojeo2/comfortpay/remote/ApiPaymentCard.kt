/*
 * Serializable payment card; with no nullable or defaulted fields, every key must be present.
 */
package sk.o2.mojeo2.comfortpay.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiPaymentCard(
    val id: Long,
    val maskedCardNumber: String,
    val subscriberType: String,
    val subscriberId: String,
    val msisdn: String,
    val customerRef: String,
    val consent: String,
)

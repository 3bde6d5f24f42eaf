/*
 * Deserialized reply whose list of payment methods may come back null.
 */
package sk.o2.mojeo2.evdera.remote

import kotlinx.serialization.Serializable
import sk.o2.payment.model.ApiPaymentMethods

@Serializable
internal data class EvdeRaPaymentMethodsResponse(
    val paymentMethods: ApiPaymentMethods?,
)

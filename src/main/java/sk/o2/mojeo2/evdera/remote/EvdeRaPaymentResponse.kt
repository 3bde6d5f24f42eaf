/*
 * Deserialized payment reply; urlParams has no default, so decoding fails without it.
 */
package sk.o2.mojeo2.evdera.remote

import kotlinx.serialization.Serializable
import sk.o2.payment.model.ApiPaymentInfo

@Serializable
internal data class EvdeRaPaymentResponse(
    val urlParams: ApiPaymentInfo,
)

/*
 * Serializable holder that unwraps the "subscriberPromotion" JSON array into promo code wrappers.
 */
package sk.o2.promocodes.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPromoCodeWrappers(
    @SerialName("subscriberPromotion")
    val promoCodes: List<ApiPromoCodeWrapper>,
)

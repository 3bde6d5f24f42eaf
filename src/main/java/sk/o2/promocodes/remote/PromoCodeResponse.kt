package sk.o2.promocodes.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * promoCodes() maps a missing wrappers object to an empty list.
 */
@Serializable
internal data class PromoCodeResponse(
    // null if there are no promo codes
    @SerialName("subscriberPromotions")
    val wrappers: ApiPromoCodeWrappers?,
)

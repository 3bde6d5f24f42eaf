package sk.o2.nbo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response to a next best offer reaction: either a promotion item or a blank body.
 */
@Serializable
public sealed class ApiNboReactionResponse {
    /**
     * Decoded when the class discriminator is "promo"; status may be null.
     */
    @SerialName("promo")
    @Serializable public data class PromotionItem(
        val promoItemId: String,
        val status: String?,
    ) : ApiNboReactionResponse()

    @Serializable public data object Blank : ApiNboReactionResponse()
}

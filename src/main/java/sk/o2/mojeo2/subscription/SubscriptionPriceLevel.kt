package sk.o2.mojeo2.subscription

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionPriceLevel(
    val type: PriceType,
    val priceWithVAT: Double,
    val isEnabled: Boolean,
    val isSelected: Boolean,
) {
    enum class PriceType {
        STANDARD,
        DISCOUNTED,
        INCLUDED,
        ;

        /**
         * Matching is exact and case-sensitive. "Standard" maps, but "STANDARD" or "standard" give
         * null.
         */
        companion object {
            // Maps the remote price level name; unknown names give null
            fun fromRemote(remote: String): PriceType? =
                when (remote) {
                    "Standard" -> STANDARD
                    "Discounted" -> DISCOUNTED
                    "Included" -> INCLUDED
                    else -> null
                }
        }
    }
}

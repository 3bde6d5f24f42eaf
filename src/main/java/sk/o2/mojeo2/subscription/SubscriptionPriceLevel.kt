package sk.o2.mojeo2.subscription

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPriceLevel(
    val type: Type,
    val priceWithVat: Double,
    val isEnabled: Boolean,
    val isActive: Boolean,
) {
    @Serializable
    enum class Type {
        INCLUDED,
        SALE,
        PAID,
        ;

        companion object {
            /**
             * Maps the remote price level name, ignoring case; unknown names give null.
             */
            fun fromValue(value: String): Type? =
                entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
        }
    }
}

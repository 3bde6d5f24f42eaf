/*
 * Serializable price change: original price with VAT, plus optional validity cycles and end
 * timestamp.
 */
package sk.o2.mojeo2.subscription

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPriceChange(
    val originalPriceWithVAT: Double,
    val changeValidityCycles: Int?,
    val changeEndTimestamp: Long?,
)

/*
 * Serializable record of a price change: the VAT-inclusive original price, plus an optional cycle
 * count and end timestamp.
 */
package sk.o2.services

import kotlinx.serialization.Serializable

@Serializable
data class ServicePriceChange(
    val originalPriceWithVAT: Double,
    val changeValidityCycles: Int?,
    val changeFeeEndTimestamp: Long?,
)

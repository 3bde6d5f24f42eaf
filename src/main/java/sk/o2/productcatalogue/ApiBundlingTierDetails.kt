/*
 * Holds one bundling tier decoded with kotlinx.serialization, plus optional shared-data and
 * roaming allowances, where SerialName maps JSON keys to differently named properties.
 */
package sk.o2.productcatalogue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable properties have no defaults, so by default their keys must still appear in the
 * JSON, possibly as null.
 */
@Serializable
data class ApiBundlingTierDetails(
    @SerialName("tier") val tierId: String,
    val name: String,
    @SerialName("listPriority") val priority: Long,
    val downgradeTierMemberCountThreshold: Int?,
    val upgradeTierMemberCountThreshold: Int?,
    @SerialName("cashBack") val cashbackAmount: Double?,
    val sharedData: SharedData?,
    val roamingData: RoamingData?
) {
    /**
     * Both quantities are in the same unit, and nothing here checks them against each other.
     */
    @Serializable
    data class SharedData(
        @SerialName("unit") val unit: String,
        @SerialName("volume") val totalQuantity: Double,
        @SerialName("allocationVolume") val singleAllocationQuantity: Double,
        @SerialName("allocationProductId") val singleAllocationServiceId: String
    )

    /**
     * The service id is read from the JSON key productId.
     */
    @Serializable
    data class RoamingData(
        @SerialName("unit") val unit: String,
        @SerialName("volume") val totalQuantity: Double,
        @SerialName("productId") val serviceId: String
    )
}

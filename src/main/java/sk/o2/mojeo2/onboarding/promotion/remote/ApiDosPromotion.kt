/*
 * Holds one promotion decoded with kotlinx.serialization; the JSON key externalId fills id, and
 * validTo may be null.
 */
package sk.o2.mojeo2.onboarding.promotion.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiDosPromotion(
    @SerialName("externalId")
    val id: String,
    val name: String,
    val validFrom: String,
    val validTo: String?,
    val code: String,
    val changeFee: ChangeFee,
    val promotedProducts: List<String>
) {
    /**
     * Nested object read from the changeFee key.
     */
    @Serializable
    data class ChangeFee(
        val newPrice: Double,
        val cycleCount: Int
    )
}

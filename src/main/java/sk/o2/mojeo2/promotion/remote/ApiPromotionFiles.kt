/*
 * Wraps a list of promotion files under the JSON key promoFile.
 */
package sk.o2.mojeo2.promotion.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPromotionFiles(
    @SerialName(value = "promoFile")
    val files: List<ApiPromotionFile>,
)

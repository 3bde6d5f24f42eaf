/*
 * Holds one promotion offer as decoded by kotlinx.serialization, with its texts, colours, image
 * links, timing and answer options.
 */
package sk.o2.complex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys promotionId, promotionAnswer, display and logo are mapped onto id, answers, displayType and
 * logoImageUrl; id, priority and source are non-null with no default, so input lacking them fails
 * to decode.
 */
@Serializable
data class ApiNbo(
    @SerialName("promotionId") val id: String,
    val backgroundColour: String?,
    val backgroundColourType: String?,
    val backgroundImageURL: String?,
    val label: String?,
    val header: String?,
    val subHeader: String?,
    val content: String?,
    val offerRestrictedPeriod: Long?,
    val operation: String?,
    val actionAcceptURL: String?,
    val actionDetailLabel: String?,
    val nboStory: String?,
    @SerialName("promotionAnswer") val answers: List<ApiNboAnswer>?,
    val priority: Long,
    @SerialName("display") val displayType: String?,
    @SerialName("logo") val logoImageUrl: String?,
    val source: String,
    val promoExternalId: String?,
    val promoGroup: String?,
    val endDate: String?,
    val promoType: String?,
    val iconUrl: String?,
)

/*
 * A kotlinx-serialization model of one promotion from the API, where @SerialName maps the JSON
 * keys externalId, promoLabel, offerLabel, actionButtonLinkAuthentication and productId onto
 * differently named properties. Only id, name, type, displayType and longDescription are
 * non-nullable, and dates stay as raw strings.
 */
package sk.o2.mojeo2.promotion.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPromotion(
    @SerialName("externalId")
    val id: String,
    val name: String,
    val promoGroup: String?,
    val type: String,
    val displayType: String,
    val shortDescription: String?,
    val longDescription: String,
    @SerialName("promoLabel")
    val promoText: String?,
    @SerialName("offerLabel")
    val offerText: String?,
    val actionButtonText: String?,
    val actionButtonLink: String?,
    @SerialName("actionButtonLinkAuthentication")
    val actionButtonLinkAuthenticated: Boolean?,
    val priority: Int?,
    val approvalRequired: Boolean?,
    val backgroundColourType: String?,
    val validFrom: String?,
    val validTo: String?,
    val expectedCodeValidityDate: String?,
    val files: ApiPromotionFiles?,
    @SerialName("productId")
    val serviceRemoteId: String?
)

/*
 * Describes the top-level product catalogue payload for kotlinx.serialization, mapping several
 * JSON keys to different property names.
 */
package sk.o2.productcatalogue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only products and urls reject a null value; the other sections may decode as null.
 */
@Serializable
internal data class ApiProductCatalogue(
    @SerialName("products")
    val productsAndOptions: ApiProductsAndOptions,
    @SerialName("tariffs")
    val tariffs: List<ApiTariffDetails>?,
    @SerialName("IDDocuments")
    val idDocuments: ApiIdDocuments?,
    val countries: Map<String, String>?,
    val urls: Map<String, String>,
    @SerialName("userGroupTiers")
    val bundlingTierDetails: List<ApiBundlingTierDetails>?,
    val roaming: List<ApiRoamingZonePrice>?,
    @SerialName("devices")
    val multiSimCategories: List<ApiMultiSimCategory>?
)

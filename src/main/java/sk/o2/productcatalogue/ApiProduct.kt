/*
 * Defines the product record decoded with kotlinx.serialization, with nested value types for usage
 * management, service terms and static attributes.
 */
package sk.o2.productcatalogue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present, though
 * nullable ones may be null; the JSON key "uiProductCategoryId" fills productUiCategoryId.
 */
@Serializable
internal data class ApiProduct(
    val productId: String,
    val productName: String,
    val productLongName: String,
    val productClass: String?,
    val usageManagement: UsageManagement?,
    val hasUnlimitedFU: Boolean?,
    val serviceTerms: List<ServiceTerms>?,
    val productGroup: String?,
    val productCategory: String?,
    @SerialName("uiProductCategoryId") val productUiCategoryId: String?,
    val usesSSO: Boolean?,
    val isActivationCodeVisible: Boolean?,
    val productStaticAttributes: List<ProductStaticAttributes>?,
) {
    @Serializable
    data class UsageManagement(
        val resetProductId: String,
        val action: String,
    )

    /**
     * Both fields are required, non-null strings.
     */
    @Serializable
    data class ServiceTerms(
        val termId: String,
        val termText: String,
    )

    @Serializable
    data class ProductStaticAttributes(
        val attributeName: String,
        val attributeValue: String,
    )
}

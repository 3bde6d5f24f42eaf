package sk.o2.productcatalogue

import kotlinx.serialization.Serializable

/**
 * One multi-SIM device category of the catalogue ("devices"), as MultiSimCategoryProductCatalogueProcessor reads it.
 */
@Serializable
internal data class ApiMultiSimCategory(
    val id: String,
    val type: String?,
    val name: String,
    val description: String,
    val accessibilityLabel: String?,
    val imageUrl: String?,
    val productsUrl: String?,
    val priority: Int,
)

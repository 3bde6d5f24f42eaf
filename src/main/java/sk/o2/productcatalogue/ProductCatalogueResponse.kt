/*
 * Decodes a response body whose productCatalogue field holds the catalogue.
 */
package sk.o2.productcatalogue

import kotlinx.serialization.Serializable

@Serializable
internal data class ProductCatalogueResponse(
    val productCatalogue: ApiProductCatalogue,
)

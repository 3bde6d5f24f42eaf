/*
 * Holds products, read from JSON key product, and a nullable list of option groups.
 */
package sk.o2.productcatalogue

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiProductsAndOptions(
    @SerialName("product")
    val products: List<ApiProduct>,
    val productOptions: List<ApiProductOptions>?
)

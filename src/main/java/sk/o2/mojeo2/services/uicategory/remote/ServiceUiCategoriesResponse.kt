/*
 * Top-level response body; its productCategories object, which may be null, holds the category
 * list.
 */
package sk.o2.mojeo2.services.uicategory.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceUiCategoriesResponse(
    /**
     * See [ApiServiceUiCategories]
     */
    @SerialName("productCategories") val categories: ApiServiceUiCategories?,
)

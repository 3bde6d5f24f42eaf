/*
 * Wraps the productCategory array of top-level category trees; the list itself may be JSON null.
 */
package sk.o2.mojeo2.services.uicategory.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiServiceUiCategories(
    /**
     * See [ApiServiceUiCategory]
     */
    @SerialName("productCategory")
    val categories: List<ApiServiceUiCategory>?,
)

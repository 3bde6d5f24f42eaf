package sk.o2.mojeo2.services.uicategory.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A service category with its child categories, forming a tree.
 */
@Serializable
data class ApiServiceUiCategory(
    @SerialName("businessId")
    val id: String,
    val name: String,
    val description: String?,
    /**
     * Defines the order in which the categories are listed.
     */
    @SerialName("sortingWeight")
    val listPriority: Int?,
    val childCategories: List<ApiServiceUiCategory>?,
)

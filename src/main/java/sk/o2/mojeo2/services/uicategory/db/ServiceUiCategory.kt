/*
 * Holds one stored service category; its parentIds set links the category to its parent
 * categories.
 */
package sk.o2.mojeo2.services.uicategory.db

import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

data class ServiceUiCategory(
    val id: ServiceUiCategoryId,
    val name: String,
    val description: String?,
    val listPriority: Int,
    val parentIds: Set<ServiceUiCategoryId>
) {
    /**
     * Column adapters that ServiceUiCategoryQueries uses to encode and decode the id and the JSON
     * parentIds text.
     */
    class Adapter(
        val idAdapter: IdColumnAdapter<ServiceUiCategoryId>,
        val parentIdsAdapter: JsonColumnAdapter<Set<ServiceUiCategoryId>>,
    )
}

/*
 * Domain model of one UI category, which may list several parents, so categories form a graph.
 */
package sk.o2.mojeo2.services.uicategory

import sk.o2.servicedetails.ServiceUiCategoryId

data class ServiceUiCategory(
    val id: ServiceUiCategoryId,
    val name: String,
    val description: String?,
    val listPriority: Int,
    val parentIds: Set<ServiceUiCategoryId>,
)

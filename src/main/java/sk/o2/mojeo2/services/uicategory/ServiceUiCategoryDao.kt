/*
 * Reads and writes service UI categories through generated queries. Reads return a flow that
 * re-runs the query on the io dispatcher whenever the table changes. Writes issue one insert call
 * per category.
 */
package sk.o2.mojeo2.services.uicategory

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategoryQueries
import sk.o2.servicedetails.ServiceUiCategoryId

@Inject
class ServiceUiCategoryDao(
    internal val queries: ServiceUiCategoryQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    fun serviceUiCategories(): Flow<List<ServiceUiCategory>> =
        queries.serviceUiCategories(mapper = ::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)

    /**
     * Opens no transaction of its own, so the repository wraps this call to write a batch together
     * with its timestamp.
     */
    fun insert(categories: List<ServiceUiCategory>) {
        categories.forEach { category ->
            queries.insertServiceUiCategory(
                category.id,
                category.name,
                category.description,
                category.listPriority,
                category.parentIds,
            )
        }
    }
}

/**
 * Copies each column of a query row into the domain model, one to one, so the query returns typed
 * rows.
 */
private fun mapper(
    id: ServiceUiCategoryId,
    name: String,
    description: String?,
    listPriority: Int,
    parentIds: Set<ServiceUiCategoryId>,
): ServiceUiCategory = ServiceUiCategory(
    id = id,
    name = name,
    description = description,
    listPriority = listPriority,
    parentIds = parentIds,
)

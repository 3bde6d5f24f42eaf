/*
 * Reads and replaces stored multi-SIM categories through the generated category queries, and maps
 * each row straight into MultiSim.Category through its constructor reference.
 */
package sk.o2.mojeo2.multisim

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.multisim.db.MultiSimCategoryQueries

@Inject
public class MultiSimCategoryDao(
  internal val queries: MultiSimCategoryQueries,
  private val dispatcherProvider: DispatcherProvider,
) {
  /**
   * Re-runs the query on the IO dispatcher and emits the full list again each time SQLDelight
   * reports a change to the queried table.
   */
  public fun categories(): Flow<List<MultiSim.Category>> =
    queries.categories(MultiSim::Category).asFlow().mapToList(dispatcherProvider.io)

  /**
   * Emits null while no row has this id, and emits again whenever the table changes.
   */
  public fun categoryById(id: MultiSim.Category.Id): Flow<MultiSim.Category?> =
    queries.multiSimCategoryById(id, MultiSim::Category).asFlow().mapToOneOrNull(dispatcherProvider.io)

  /** Replaces all stored categories with [categories] in a single transaction. */
  public fun saveCategories(categories: List<MultiSim.Category>) {
    // Deleting and inserting inside one transaction means observers of categories() are notified
    // after the commit, not partway through the list. An empty input leaves the table empty.
    queries.transaction {
      queries.deleteAll()
      categories.forEach { category ->
        queries.insert(
          category.id,
          category.name,
          category.description,
          category.accessibilityLabel,
          category.msisdnBehavior,
          category.imageUrl,
          category.activationInstructionsUrl,
          category.priority,
        )
      }
    }
  }
}

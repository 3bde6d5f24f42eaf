/*
 * Reads and writes the multiSimCategory table through a SqlDriver, and the adapter turns typed
 * ids, behaviours and URLs into stored strings and back. Both reads decode rows through the shared
 * map function and then hand the values to a caller-supplied mapper, so the same query can build a
 * MultiSimCategory or any other type. Each write calls notifyQueries for the multiSimCategory
 * table, which makes every live query registered on that table run again.
 */
package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.multisim.MultiSim.Category.Id
import sk.o2.mojeo2.multisim.MultiSim.Category.MsisdnBehavior
import sk.o2.url.Url

class MultiSimCategoryQueries(
  driver: SqlDriver,
  val adapter: MultiSimCategory.Adapter
) : TransacterImpl(driver) {

  /**
   * Every category, highest priority first.
   */
  fun <T : Any> categories(mapper: (Id, String, String, String?, MsisdnBehavior, Url?, Url?, Int) -> T): Query<T> =
    Query(-1811906501, arrayOf("multiSimCategory"), driver, "MultiSimCategory.sq", "categories",
      "SELECT id, name, description, accessibilityLabel, msisdnBehavior, imageUrl, activationInstructionsUrl, priority FROM multiSimCategory ORDER BY priority DESC") { cursor ->
      map(cursor, mapper)
    }

  /**
   * Returns a query for the rows whose id equals the given one. The query runs again after insert
   * or deleteAll notify the table.
   */
  fun <T : Any> multiSimCategoryById(id: Id, mapper: (Id, String, String, String?, MsisdnBehavior, Url?, Url?, Int) -> T): Query<T> =
    MultiSimCategoryByIdQuery(id) { cursor -> map(cursor, mapper) }

  /**
   * Removes every category. Listeners are notified afterwards, so observers then see the empty
   * table.
   */
  fun deleteAll() {
    driver.execute(-1811906502, "DELETE FROM multiSimCategory", 0)
    notifyQueries(-1811906502) { emit -> emit("multiSimCategory") }
  }

  fun insert(
    id: Id,
    name: String,
    description: String,
    accessibilityLabel: String?,
    msisdnBehavior: MsisdnBehavior,
    imageUrl: Url?,
    activationInstructionsUrl: Url?,
    priority: Int,
  ) {
    // Binding indices 0 to 7 follow the column list in the SQL. Reordering one without the other
    // stores values in the wrong columns.
    driver.execute(-1811906503, "INSERT INTO multiSimCategory(id, name, description, accessibilityLabel, msisdnBehavior, imageUrl, activationInstructionsUrl, priority) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", 8) {
      bindString(0, adapter.id.encode(id))
      bindString(1, name)
      bindString(2, description)
      bindString(3, accessibilityLabel)
      bindString(4, adapter.msisdnBehavior.encode(msisdnBehavior))
      bindString(5, imageUrl?.let(adapter.imageUrl::encode))
      bindString(6, activationInstructionsUrl?.let(adapter.activationInstructionsUrl::encode))
      bindLong(7, priority.toLong())
    }
    notifyQueries(-1811906503) { emit -> emit("multiSimCategory") }
  }

  /**
   * Columns 0, 1, 2, 4 and 7 are asserted non-null, so a NULL in any of them throws before the
   * mapper is called. The optional columns are decoded only when present. priority is read as a
   * Long and then narrowed to an Int.
   */
  private fun <T : Any> map(cursor: SqlCursor, mapper: (Id, String, String, String?, MsisdnBehavior, Url?, Url?, Int) -> T): T =
    mapper(
      adapter.id.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      adapter.msisdnBehavior.decode(cursor.getString(4)!!),
      cursor.getString(5)?.let(adapter.imageUrl::decode),
      cursor.getString(6)?.let(adapter.activationInstructionsUrl::decode),
      cursor.getLong(7)!!.toInt(),
    )

  /**
   * Looks up a category by id. It listens on the multiSimCategory table, so writes made through
   * this class make it run again.
   */
  inner class MultiSimCategoryByIdQuery<out T : Any>(
    val id: Id,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      driver.executeQuery(-1811906504, "SELECT id, name, description, accessibilityLabel, msisdnBehavior, imageUrl, activationInstructionsUrl, priority FROM multiSimCategory WHERE id = ?", mapper, 1) {
        bindString(0, adapter.id.encode(id))
      }

    override fun addListener(listener: Query.Listener) {
      driver.addListener("multiSimCategory", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("multiSimCategory", listener = listener)
    }

    override fun toString():String = "MultiSimCategory.sq:multiSimCategoryById"
  }
}

/*
 * Runs the SQL for the serviceOptions table: clearing it, inserting one row, reading every row and
 * reading one row by id. The id and the item list pass through ServiceOptionsAdapter in both
 * directions, with the items stored as a JSON string. Writes notify the serviceOptions table,
 * which both reads listen on, so live queries re-run after a change.
 */
package sk.o2.servicedetails.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.services.ServiceOptionsId

public class ServiceOptionsQueries(
  driver: SqlDriver,
  public val ServiceOptionsAdapter: ServiceOptions.Adapter,
) : TransacterImpl(driver) {
  public fun deleteAll() {
    driver.execute(1141454936, "DELETE FROM serviceOptions", 0)
    notifyQueries(1141454936) { emit ->
      emit("serviceOptions")
    }
  }

  public fun insert(id: ServiceOptionsId, items: List<sk.o2.servicedetails.ServiceOptions.Item>) {
    driver.execute(-1624543415, "INSERT INTO serviceOptions(id, items) VALUES (?, ?)", 2) {
      // Both values are non-null and always encoded, and the whole item list becomes a single JSON
      // string in the items column.
      bindString(0, ServiceOptionsAdapter.optionsIdAdapter.encode(id))
      bindString(1, ServiceOptionsAdapter.itemsAdapter.encode(items))
    }
    // As in deleteAll, this tells every query on serviceOptions to re-run.
    notifyQueries(-1624543415) { emit ->
      emit("serviceOptions")
    }
  }

  /**
   * Every stored options row.
   */
  public fun <T : Any> serviceOptions(
    mapper: (id: ServiceOptionsId, items: List<sk.o2.servicedetails.ServiceOptions.Item>) -> T,
  ): Query<T> = Query(1_306_594_152, arrayOf("serviceOptions"), driver, "ServiceOptions.sq",
      "serviceOptions", "SELECT id, items FROM serviceOptions") { cursor ->
    mapper(
      ServiceOptionsAdapter.optionsIdAdapter.decode(cursor.getString(0)!!),
      ServiceOptionsAdapter.itemsAdapter.decode(cursor.getString(1)!!),
    )
  }

  /**
   * The options row with the given id, if stored.
   */
  public fun <T : Any> serviceOptionsById(
    id: ServiceOptionsId,
    mapper: (id: ServiceOptionsId, items: List<sk.o2.servicedetails.ServiceOptions.Item>) -> T,
  ): Query<T> = ServiceOptionsByIdQuery(id) { cursor ->
    mapper(
      ServiceOptionsAdapter.optionsIdAdapter.decode(cursor.getString(0)!!),
      ServiceOptionsAdapter.itemsAdapter.decode(cursor.getString(1)!!),
    )
  }

  /**
   * Keeps the id it was built with, so re-running after a notification looks up the same id.
   */
  public inner class ServiceOptionsByIdQuery<out T : Any>(
    public val id: ServiceOptionsId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The fixed identifier lets the driver reuse this prepared statement across runs, since its
     * text never changes.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-892_736_370, "SELECT id, items FROM serviceOptions WHERE id=?", mapper, 1) {
          bindString(0, ServiceOptionsAdapter.optionsIdAdapter.encode(id))
        }

    /**
     * Registers on the whole table, so a write to any row, not only to this id, re-runs the
     * lookup.
     */
    public override fun addListener(listener: Query.Listener) {
      driver.addListener("serviceOptions", listener = listener)
    }

    public override fun removeListener(listener: Query.Listener) {
      driver.removeListener("serviceOptions", listener = listener)
    }

    public override fun toString(): String = "ServiceOptions.sq:serviceOptionsById"
  }
}

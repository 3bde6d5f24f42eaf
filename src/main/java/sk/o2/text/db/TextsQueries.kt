/*
 * Runs the SQL for the texts table, which stores the whole overrides map as one encoded body
 * string. Each write notifies listeners of the "texts" table, so queries from texts() re-run.
 */
package sk.o2.text.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class TextsQueries(
  driver: SqlDriver,
  public val textsAdapter: Texts.Adapter,
) : TransacterImpl(driver) {
  /**
   * The stored overrides; no row means there are none yet.
   */
  public fun texts(): Query<Map<String, String>> = Query(
    -1_360_244_510, arrayOf("texts"), driver, "Texts.sq", "texts", "SELECT body FROM texts LIMIT 1"
  ) { cursor ->
    textsAdapter.mapAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * Adds a row without removing earlier ones, and texts() returns only the single row that LIMIT 1
   * yields. The map is copied into a LinkedHashMap, then encoded by a kind-0 callback.
   */
  public fun insert(body: Map<String, String>) {
    val binder = TextsQueryCallback(this, LinkedHashMap(body), 0)
    driver.execute(-1_360_244_511, "INSERT INTO texts(body) VALUES (?)", 1) { binder(this) }
    notifyQueries(-1_360_244_511) { emit -> emit("texts") }
  }

  /**
   * Removes every stored body, so texts() then returns no row.
   */
  public fun deleteAll() {
    driver.execute(-1_360_244_512, "DELETE FROM texts", 0)
    notifyQueries(-1_360_244_512) { emit -> emit("texts") }
  }
}

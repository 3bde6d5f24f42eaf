package sk.o2.text.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Carries the texts column adapter that binders and mappers use for the map.
 */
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
    textsAdapter.bodyAdapter.decode(cursor.getString(0)!!)
  }
}

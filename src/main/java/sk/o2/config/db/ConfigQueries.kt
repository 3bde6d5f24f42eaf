/*
 * Reads and writes key-value rows of the config table through one SqlDriver. queryByKey builds a
 * ConfigQuery whose listeners are registered under the "config" table name. insertOrReplace emits
 * that same name after its write, so observers of any key re-run.
 */
package sk.o2.config.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class ConfigQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The !! relies on value being NOT NULL in the schema; an absent key yields no row, not a null
   * value.
   */
  public fun queryByKey(key: String): Query<String> = ConfigQuery(key) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Stores value under key, replacing any earlier value, and re-runs the queries on "config".
   */
  public fun insertOrReplace(key: String, value_: String) {
    driver.execute(-1_227_407_541, """INSERT OR REPLACE INTO config(key, value) VALUES (?, ?)""", 2) {
      bindString(0, key)
      bindString(1, value_)
    }
    notifyQueries(-1_227_407_541) { emit ->
      emit("config")
    }
  }

  public inner class ConfigQuery<out T : Any>(
    public val key: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("config", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("config", listener = listener)
    }

    /**
     * The key is bound on every execute, so each re-run after a notification reads the row as it
     * is then.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(identifier = 238988599, sql = """SELECT value FROM config WHERE key=? LIMIT 1""", mapper = mapper, parameters = 1) {
      bindString(0, key)
    }

    override fun toString(): String = "Config.sq:config"
  }
}

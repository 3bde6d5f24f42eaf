/*
 * Reads, inserts, updates and deletes the bundling row of a subscriber in the bundling2 table
 * through a SqlDriver. Values are converted to and from columns by the adapters in
 * Bundling2.Adapter. Every write emits the table name "bundling2" afterwards, so any live
 * BundlingQuery registered on that table is told to re-run and re-read its row.
 */
package sk.o2.mojeo2.bundling2.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling2.dao.DbBundlingType
import sk.o2.subscriber.SubscriberId

class Bundling2Queries(
  driver: SqlDriver,
  private val adapter: Bundling2.Adapter,
) : TransacterImpl(driver) {
  /**
   * Column indexes 0 to 3 follow the SELECT order in BundlingQuery. Type must be present, because
   * the !! throws on a null column. Group and anti-fraud protection are decoded only when present
   * and stay null otherwise. isMccActive is passed through as read, null included.
   */
  public fun <T : Any> bundling(subscriberId: SubscriberId,
      mapper: (
    bundlingType: DbBundlingType,
    group: sk.o2.mojeo2.bundling2.Bundling2.Group?,
    isMccActive: Boolean?,
    antiFraudProtection: sk.o2.mojeo2.bundling2.Bundling2.AntiFraudProtection?,
  ) -> T): app.cash.sqldelight.Query<T> = BundlingQuery(subscriberId) { cursor ->
    mapper(
      adapter.typeAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)?.let { array0 ->
        adapter.bundlingGroupAdapter.decode(array0)
      },
      cursor.getBoolean(2),
      cursor.getString(3)?.let { array0 ->
        adapter.antiFraudProtectionAdapter.decode(array0)
      }
    )
  }

  /**
   * Wraps the four decoded columns in a Bundling value.
   */
  public fun bundling(subscriberId: SubscriberId): app.cash.sqldelight.Query<Bundling> =
      bundling(subscriberId) { type, group, isMccActive, antiFraudProtection ->
    Bundling(
      type,
      group,
      isMccActive,
      antiFraudProtection
    )
  }

  public fun insertBundling(
    type: DbBundlingType,
    group: sk.o2.mojeo2.bundling2.Bundling2.Group?,
    isMccActive: Boolean?,
    antiFraudProtection: sk.o2.mojeo2.bundling2.Bundling2.AntiFraudProtection?,
    subscriberId: SubscriberId,
  ) {
    driver.execute(-1144912719,
        """INSERT INTO bundling2(type, bundlingGroup, isMccActive, antiFraudProtection, subscriberId) VALUES (?, ?, ?, ?, ?)""",
        5) {
      // Bind indexes 0 to 4 must match the column order written in the INSERT text.
      bindString(0, adapter.typeAdapter.encode(type))
      bindString(1, group?.let { adapter.bundlingGroupAdapter.encode(it) })
      bindBoolean(2, isMccActive)
      bindString(3, antiFraudProtection?.let { adapter.antiFraudProtectionAdapter.encode(it) })
      bindString(4, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    // Emitting "bundling2" reaches every listener added by BundlingQuery.addListener, so open
    // queries reload.
    notifyQueries(-1144912719) { emit ->
      emit("bundling2")
    }
  }

  public fun updateBundling(
    type: DbBundlingType,
    group: sk.o2.mojeo2.bundling2.Bundling2.Group?,
    isMccActive: Boolean?,
    antiFraudProtection: sk.o2.mojeo2.bundling2.Bundling2.AntiFraudProtection?,
    subscriberId: SubscriberId,
  ): QueryResult<Long> {
    // The returned QueryResult carries the count of updated rows. Zero means no row had this
    // subscriberId, and no row is inserted in that case.
    val result = driver.execute(-1597871423,
        """UPDATE bundling2 SET type=?, bundlingGroup=?, isMccActive=?, antiFraudProtection=? WHERE subscriberId=?""",
        5) {
      bindString(0, adapter.typeAdapter.encode(type))
      bindString(1, group?.let { adapter.bundlingGroupAdapter.encode(it) })
      bindBoolean(2, isMccActive)
      bindString(3, antiFraudProtection?.let { adapter.antiFraudProtectionAdapter.encode(it) })
      bindString(4, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    // Listeners are notified even when zero rows changed.
    notifyQueries(-1597871423) { emit ->
      emit("bundling2")
    }
    return result
  }

  public fun deleteBundling(id: SubscriberId) {
    // Every row whose subscriberId matches is removed. When none match, nothing is deleted and no
    // error is raised.
    driver.execute(-226052701, """DELETE FROM bundling2 WHERE subscriberId=?""", 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(id))
    }
    notifyQueries(-226052701) { emit ->
      emit("bundling2")
    }
  }

  /**
   * Query bound to one subscriberId, where the given mapper turns each cursor row into T.
   */
  inner class BundlingQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : app.cash.sqldelight.Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      // Registers on the whole table, so a write for any subscriber refreshes this query.
      driver.addListener(*arrayOf("bundling2"), listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener(*arrayOf("bundling2"), listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1048154728,
        """SELECT type, bundlingGroup, isMccActive, antiFraudProtection FROM bundling2 WHERE subscriberId=? LIMIT 1""",
        mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Bundling2.sq:bundling"
  }
}

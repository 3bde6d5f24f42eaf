/*
 * Runs SQL against the bundling2 table, keyed by subscriberId: one read query plus delete, insert
 * and update statements. Each write calls notifyQueries with the name bundling2, and BundlingQuery
 * registers its listeners under that same name, so a query built by bundling() is told after any
 * of these writes. Column values pass through the adapters in Bundling2.Adapter in both
 * directions. Nullable columns skip their adapter and stay null.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling.Bundling.AntiFraudProtection
import sk.o2.mojeo2.bundling.Bundling.Group
import sk.o2.mojeo2.bundling.dao.DbBundlingType
import sk.o2.subscriber.SubscriberId

class Bundling2Queries(
  driver: SqlDriver,
  private val bundling2Adapter: Bundling2.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by index 0 to 3, which must match the SELECT order in BundlingQuery.execute.
   * Type is forced non-null with !!, so a row whose type is NULL throws NullPointerException. A
   * null group or antiFraudProtection bypasses its adapter and reaches the mapper as null.
   */
  public fun <T : Any> bundling(subscriberId: SubscriberId, mapper: (
    type: DbBundlingType,
    bundling_group: Group?,
    isMccActive: Boolean?,
    antiFraudProtection: AntiFraudProtection?,
  ) -> T): Query<T> = BundlingQuery(subscriberId) { cursor ->
    mapper(
      type = bundling2Adapter.typeAdapter.a(cursor.getString(0)!!),
      bundling_group = cursor.getString(1)?.let  { bundling2Adapter.bundlingGroupAdapter.a(it) },
      isMccActive = cursor.getBoolean(2),
      antiFraudProtection = cursor.getString(3)?.let  { bundling2Adapter.antiFraudProtectionAdapter.a(it) }
    )
  }

  public fun bundling(subscriberId: SubscriberId): Query<Bundling> = bundling(subscriberId) { type, bundling_group, isMccActive, antiFraudProtection ->
    Bundling(
      type, bundling_group, isMccActive, antiFraudProtection
    )
  }

  public fun deleteBundling(subscriberId: SubscriberId) {
    driver.i0(-1002008923, """DELETE FROM bundling2 WHERE subscriberId=?""") {
      bindString(0, bundling2Adapter.subscriberIdAdapter.b(subscriberId))
    }
    // Emitting bundling2 after the delete reaches the listeners that BundlingQuery added under
    // that name; without it, observers keep showing the removed row.
    notifyQueries(-1002008923) { emit ->
      emit("bundling2")
    }
  }

  public fun insertBundling(
    type: DbBundlingType,
    bundling_group: Group?,
    isMccActive: Boolean?,
    antiFraudProtection: AntiFraudProtection?,
    subscriberId: SubscriberId,
  ) {
    driver.i0(-1920868941, """INSERT INTO bundling2(type, bundlingGroup, isMccActive, antiFraudProtection, subscriberId) VALUES (?, ?, ?, ?, ?)""") {
      bindString(0, bundling2Adapter.typeAdapter.b(type))
      // A null group or antiFraudProtection is bound as SQL NULL without calling its adapter.
      bindString(1, bundling_group?.let  { bundling2Adapter.bundlingGroupAdapter.b(it) })
      bindBoolean(2, isMccActive)
      bindString(3, antiFraudProtection?.let  { bundling2Adapter.antiFraudProtectionAdapter.b(it) })
      bindString(4, bundling2Adapter.subscriberIdAdapter.b(subscriberId))
    }
    notifyQueries(-1920868941) { emit ->
      emit("bundling2")
    }
  }

  public fun updateBundling(
    type: DbBundlingType,
    bundling_group: Group?,
    isMccActive: Boolean?,
    antiFraudProtection: AntiFraudProtection?,
    subscriberId: SubscriberId,
  ): QueryResult<Long> {
    // Unlike insert and delete, this keeps the driver's result and returns it to the caller after
    // listeners are notified.
    val result = driver.i0(1921139651, """UPDATE bundling2 SET type=?, bundlingGroup=?, isMccActive=?, antiFraudProtection=? WHERE subscriberId=?""") {
      bindString(0, bundling2Adapter.typeAdapter.b(type))
      bindString(1, bundling_group?.let  { bundling2Adapter.bundlingGroupAdapter.b(it) })
      bindBoolean(2, isMccActive)
      bindString(3, antiFraudProtection?.let  { bundling2Adapter.antiFraudProtectionAdapter.b(it) })
      bindString(4, bundling2Adapter.subscriberIdAdapter.b(subscriberId))
    }
    notifyQueries(1921139651) { emit ->
      emit("bundling2")
    }
    return result
  }

  /**
   * Holds the subscriberId and binds it each time execute runs, so a re-run after a notification
   * reads current data for that subscriber.
   */
  public inner class BundlingQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    public override fun addListener(listener: Listener) {
      driver.P1(arrayOf("bundling2"), listener)
    }

    public override fun removeListener(listener: Listener) {
      driver.M0(arrayOf("bundling2"), listener)
    }

    /**
     * LIMIT 1 gives at most one row even if several share the subscriberId. The argument 1 is the
     * count of bound parameters and matches the single placeholder.
     */
    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>):
        QueryResult<R> = driver.executeQuery(1918218266, """SELECT type, bundlingGroup, isMccActive, antiFraudProtection FROM bundling2 WHERE subscriberId=? LIMIT 1""", mapper, 1) {
      bindString(0, bundling2Adapter.subscriberIdAdapter.b(subscriberId))
    }

    public override fun toString(): String = "Bundling2.sq:bundling"
  }
}

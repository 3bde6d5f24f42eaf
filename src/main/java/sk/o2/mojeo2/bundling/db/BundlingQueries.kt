/*
 * Stores and reads one bundling record per subscriber id, with type, group and anti-fraud data
 * turned into strings by bundlingAdapter. Bundling.Adapter here names a Bundling type in this
 * package, which is why the domain Group and AntiFraudProtection types are written with their full
 * sk.o2.mojeo2.bundling path. Writes notify listeners under the table name bundling, the name
 * GetBundlingQuery listens on, so an observed getBundling re-runs after insertBundling or
 * updateBundling.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling.dao.DbBundlingType
import sk.o2.subscriber.SubscriberId

public class BundlingQueries(
  driver: SqlDriver,
  public val bundlingAdapter: Bundling.Adapter,
) : TransacterImpl(driver) {
  /**
   * The parameter group fills the column bundlingGroup. Nullable arguments, isMccActive included,
   * are bound as SQL NULL when they are null.
   */
  public fun insertBundling(
    type: DbBundlingType,
    group: sk.o2.mojeo2.bundling.Bundling.Group?,
    isMccActive: Boolean?,
    antiFraudProtection: sk.o2.mojeo2.bundling.Bundling.AntiFraudProtection?,
    subscriberId: SubscriberId,
  ) {
    driver.execute(-544602069,
        "INSERT INTO bundling(type, bundlingGroup, isMccActive, antiFraudProtection, subscriberId) VALUES (?, ?, ?, ?, ?)", 5) {
          bindString(0, bundlingAdapter.typeAdapter.encode(type))
          bindString(1, group?.let { bundlingAdapter.bundlingGroupAdapter.encode(it) })
          bindBoolean(2, isMccActive)
          bindString(3, antiFraudProtection?.let { bundlingAdapter.antiFraudProtectionAdapter.encode(it) })
          bindString(4, bundlingAdapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(-544602069) { emit ->
      emit("bundling")
    }
  }

  /**
   * Returns the driver's count of affected rows, so a result of 0 tells the caller that no row
   * exists for subscriberId. Listeners are notified whatever the count.
   */
  public fun updateBundling(
    type: DbBundlingType,
    group: sk.o2.mojeo2.bundling.Bundling.Group?,
    isMccActive: Boolean?,
    antiFraudProtection: sk.o2.mojeo2.bundling.Bundling.AntiFraudProtection?,
    subscriberId: SubscriberId,
  ): QueryResult<Long> {
    val result = driver.execute(-997560773,
        "UPDATE bundling SET type=?, bundlingGroup=?, isMccActive=?, antiFraudProtection=? WHERE subscriberId=?", 5) {
          bindString(0, bundlingAdapter.typeAdapter.encode(type))
          bindString(1, group?.let { bundlingAdapter.bundlingGroupAdapter.encode(it) })
          bindBoolean(2, isMccActive)
          bindString(3, antiFraudProtection?.let { bundlingAdapter.antiFraudProtectionAdapter.encode(it) })
          bindString(4, bundlingAdapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(-997560773) { emit ->
      emit("bundling")
    }
    return result
  }

  /**
   * type must be non-null in the row or the !! throws, while the other three columns may be null.
   * The query has LIMIT 1 and no ORDER BY, so if several rows shared a subscriberId, only one
   * would come back, and nothing here decides which.
   */
  public fun <T : Any> getBundling(
    subscriberId: SubscriberId,
    mapper: (
      type: DbBundlingType,
      bundlingGroup: sk.o2.mojeo2.bundling.Bundling.Group?,
      isMccActive: Boolean?,
      antiFraudProtection: sk.o2.mojeo2.bundling.Bundling.AntiFraudProtection?,
    ) -> T,
  ): Query<T> = GetBundlingQuery(subscriberId) { cursor ->
    mapper(
      bundlingAdapter.typeAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)?.let { bundlingAdapter.bundlingGroupAdapter.decode(it) },
      cursor.getBoolean(2),
      cursor.getString(3)?.let { bundlingAdapter.antiFraudProtectionAdapter.decode(it) }
    )
  }

  /**
   * Keeps subscriberId and binds it on every execute, so a re-run after a notification reads the
   * same subscriber.
   */
  public inner class GetBundlingQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        this@BundlingQueries.driver.executeQuery(1230445954,
        "SELECT type, bundlingGroup, isMccActive, antiFraudProtection FROM bundling WHERE subscriberId=? LIMIT 1",
        mapper, 1) {
      bindString(0, bundlingAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun addListener(listener: Query.Listener) {
      this@BundlingQueries.driver.addListener(*arrayOf("bundling"), listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      this@BundlingQueries.driver.removeListener(*arrayOf("bundling"), listener = listener)
    }

    override fun toString(): String = "Bundling.sq:getBundling"
  }
}

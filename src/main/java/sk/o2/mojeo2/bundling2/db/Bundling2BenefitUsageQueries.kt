/*
 * Wraps the SQL statements on the bundling2BenefitUsage table behind typed methods, each scoped by
 * subscriberId. Writes encode their arguments through the column adapters, run one statement, and
 * then emit the table name through notifyQueries. Reads return Query objects that bind their
 * parameters on every execute and decode rows back through the same adapters. Both query classes
 * register their listeners with the driver under that same table name, so any insert, update or
 * delete here tells both kinds of read to re-run.
 */
package sk.o2.mojeo2.bundling2.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage
import sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Id
import sk.o2.mojeo2.bundling2.Bundling2.BenefitUsage.Type
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

/**
 * Values round-trip only if each adapter's decode undoes its encode, because writes and reads go
 * through the same adapter instance.
 */
public class Bundling2BenefitUsageQueries(
  driver: SqlDriver,
  private val BenefitUsageAdapter: Bundling2BenefitUsage.Adapter,
) : TransacterImpl(driver) {
  /**
   * The id String is wrapped in Id before encoding. A row is removed only when both id and
   * subscriberId match, so the same id under another subscriber is left alone.
   */
  public fun deleteBenefitUsage(id: String, subscriberId: SubscriberId) {
    driver.execute(1806822808, """DELETE FROM bundling2BenefitUsage WHERE id=? AND subscriberId=?""", 2) {
      bindString(0, BenefitUsageAdapter.idAdapter.encode(Id(id)))
      bindString(1, BenefitUsageAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    // Listeners are notified even when the WHERE clause matched no row.
    notifyQueries(1806822808) { emit ->
      emit("bundling2BenefitUsage")
    }
  }

  /**
   * Removes every usage row stored for the subscriber in a single statement.
   */
  public fun deleteBenefitUsages(subscriberId: SubscriberId) {
    driver.execute(176932315, """DELETE FROM bundling2BenefitUsage WHERE subscriberId=?""", 1) {
      bindString(0, BenefitUsageAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(176932315) { emit ->
      emit("bundling2BenefitUsage")
    }
  }

  /**
   * Columns are read by index 0 to 4 in SELECT order. The !! on each one throws if that column
   * holds null. The SQL runs only when the returned Query is executed, not when this method is
   * called.
   */
  public fun <T : Any> benefitUsages(subscriberId: SubscriberId, mapper: (
    id: BenefitUsage.Id,
    serviceId: ServiceRemoteId,
    type: Type,
    createdTimestamp: Long,
    memberId: SubscriberId,
  ) -> T): Query<T> = BenefitUsagesQuery(subscriberId) { cursor ->
    mapper(
      BenefitUsageAdapter.idAdapter.decode(cursor.getString(0)!!),
      BenefitUsageAdapter.serviceIdAdapter.decode(cursor.getString(1)!!),
      BenefitUsageAdapter.typeAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!,
      BenefitUsageAdapter.memberIdAdapter.decode(cursor.getString(4)!!)
    )
  }

  public fun benefitUsages(subscriberId: SubscriberId): Query<BenefitUsages> = 
      benefitUsages(subscriberId, BenefitUsagesMapper)

  /**
   * The time window is half-open. With startTimestamp 1000 and endTimestamp 2000, rows created at
   * 1000 and at 1999 match, but a row created at 2000 does not. A start that is not below the end
   * yields no rows.
   */
  public fun <T : Any> benefitUsagesByServiceIdAndEvaluationPeriod(
    serviceId: ServiceRemoteId,
    startTimestamp: Long,
    endTimestamp: Long,
    subscriberId: SubscriberId,
    mapper: (
      id: BenefitUsage.Id,
      serviceId: ServiceRemoteId,
      type: Type,
      createdTimestamp: Long,
      memberId: SubscriberId,
    ) -> T,
  ): Query<T> = BenefitUsagesByServiceIdAndEvaluationPeriodQuery(serviceId, startTimestamp,
      endTimestamp, subscriberId) { cursor ->
    mapper(
      BenefitUsageAdapter.idAdapter.decode(cursor.getString(0)!!),
      BenefitUsageAdapter.serviceIdAdapter.decode(cursor.getString(1)!!),
      BenefitUsageAdapter.typeAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!,
      BenefitUsageAdapter.memberIdAdapter.decode(cursor.getString(4)!!)
    )
  }

  public fun benefitUsagesByServiceIdAndEvaluationPeriod(
    serviceId: ServiceRemoteId,
    startTimestamp: Long,
    endTimestamp: Long,
    subscriberId: SubscriberId,
  ): Query<BenefitUsagesByServiceIdAndEvaluationPeriod> =
      benefitUsagesByServiceIdAndEvaluationPeriod(serviceId, startTimestamp, endTimestamp,
      subscriberId, BenefitUsagesByServiceIdAndEvaluationPeriodMapper)

  /**
   * The parameter order differs from the SQL column list. The bind indices follow the column list:
   * id goes to 0, serviceId to 1, type to 2, createdTimestamp to 3, memberId to 4 and subscriberId
   * to 5.
   */
  public fun insertBenefitUsage(
    createdTimestamp: Long,
    id: String,
    type: Type,
    serviceId: ServiceRemoteId,
    memberId: SubscriberId,
    subscriberId: SubscriberId,
  ) {
    driver.execute(2037581222, """INSERT INTO bundling2BenefitUsage(id, serviceId, type, createdTimestamp, memberId, subscriberId) VALUES (?,?, ?, ?, ?, ?)""",
        6) {
      bindString(0, BenefitUsageAdapter.idAdapter.encode(Id(id)))
      bindString(1, BenefitUsageAdapter.serviceIdAdapter.encode(serviceId))
      bindString(2, BenefitUsageAdapter.typeAdapter.encode(type))
      bindLong(3, createdTimestamp)
      bindString(4, BenefitUsageAdapter.memberIdAdapter.encode(memberId))
      bindString(5, BenefitUsageAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(2037581222) { emit ->
      emit("bundling2BenefitUsage")
    }
  }

  /**
   * id and subscriberId only select the row and are never changed. If no row matches, nothing is
   * written and nothing is inserted, yet listeners are still notified.
   */
  public fun updateBenefitUsage(
    createdTimestamp: Long,
    id: String,
    type: Type,
    serviceId: ServiceRemoteId,
    memberId: SubscriberId,
    subscriberId: SubscriberId,
  ) {
    // The bind indices follow the placeholder order, so the WHERE values come last, at indices 4
    // and 5.
    driver.execute(2092032950, """UPDATE bundling2BenefitUsage SET serviceId=?, type=?, createdTimestamp=?, memberId=? WHERE id=? AND subscriberId=?""", 6) {
      bindString(0, BenefitUsageAdapter.serviceIdAdapter.encode(serviceId))
      bindString(1, BenefitUsageAdapter.typeAdapter.encode(type))
      bindLong(2, createdTimestamp)
      bindString(3, BenefitUsageAdapter.memberIdAdapter.encode(memberId))
      bindString(4, BenefitUsageAdapter.idAdapter.encode(Id(id)))
      bindString(5, BenefitUsageAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(2092032950) { emit ->
      emit("bundling2BenefitUsage")
    }
  }

  /**
   * It keeps subscriberId and binds it again on each execute. A re-run after a change notification
   * therefore reads the current rows for the same subscriber.
   */
  private inner class BenefitUsagesQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("bundling2BenefitUsage", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("bundling2BenefitUsage", listener = listener)
    }

    /**
     * The SELECT leaves out subscriberId, so the mapper gets five columns even though the table
     * stores six.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-369731706, """
    |SELECT id, serviceId, type, createdTimestamp, memberId
    |FROM bundling2BenefitUsage
    |WHERE subscriberId=?
    """.trimMargin(), mapper, 1) {
      bindString(0, BenefitUsageAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Bundling2BenefitUsage.sq:benefitUsages"
  }

  private inner class BenefitUsagesByServiceIdAndEvaluationPeriodQuery<out T : Any>(
    public val serviceId: ServiceRemoteId,
    public val startTimestamp: Long,
    public val endTimestamp: Long,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("bundling2BenefitUsage", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("bundling2BenefitUsage", listener = listener)
    }

    /**
     * The four binds must follow the placeholder order serviceId, start, end, subscriberId. If the
     * two timestamps are swapped, the range condition can match nothing.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1593044065, """
    |SELECT id, serviceId, type, createdTimestamp, memberId
    |FROM bundling2BenefitUsage
    |WHERE serviceId=? AND createdTimestamp>=? AND createdTimestamp<? AND subscriberId=?
    """.trimMargin(), mapper, 4) {
      bindString(0, BenefitUsageAdapter.serviceIdAdapter.encode(serviceId))
      bindLong(1, startTimestamp)
      bindLong(2, endTimestamp)
      bindString(3, BenefitUsageAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Bundling2BenefitUsage.sq:benefitUsagesByServiceIdAndEvaluationPeriod"
  }
}

/*
 * Reads and writes rows of the bundling2BenefitUsage table through a SqlDriver, and every
 * statement is scoped by a subscriber id. Both select methods return Query objects whose listeners
 * are registered under the table name. Each insert, update and delete runs its statement and then
 * calls notifyQueries with that same name, so observers of either query are told to re-read after
 * any write. Typed values pass through the Bundling2BenefitUsage.Adapter when bound, and rows
 * handed to mappers leave out the subscriberId column.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

class Bundling2BenefitUsageQueries(
  driver: SqlDriver,
  val `adapter`: Bundling2BenefitUsage.Adapter
) : TransacterImpl(driver) {
  // Columns are read from the cursor and decoded through the matching column adapter.
  public fun <T : Any> benefitUsages(subscriberId: SubscriberId,
      mapper: (
    id: Bundling.BenefitUsage.Id,
    serviceId: ServiceRemoteId,
    type: Bundling.BenefitUsage.Type,
    createdTimestamp: Long,
    memberId: SubscriberId
  ) -> T): Query<T> = BenefitUsagesQuery(subscriberId) { cursor ->
    mapper(
      com.bribetra.dot.protobuf.a_2.o(cursor, 0, adapter.idAdapter) as Bundling.BenefitUsage.Id,
      com.bribetra.dot.protobuf.a_2.o(cursor, 1, adapter.serviceIdAdapter) as ServiceRemoteId,
      com.bribetra.dot.protobuf.a_2.n(cursor, 2, adapter.typeAdapter) as Bundling.BenefitUsage.Type,
      cursor.getLong(3)!!,
      com.bribetra.dot.protobuf.a_2.o(cursor, 4, adapter.memberIdAdapter) as SubscriberId
    )
  }

  /**
   * Convenience overload that builds each row as a BenefitUsages through BenefitUsagesMapper;
   * nothing is read until the returned Query is executed.
   */
  public fun benefitUsages(subscriberId: SubscriberId): Query<BenefitUsages> =
      benefitUsages(subscriberId, BenefitUsagesMapper())

  /**
   * createdTimestamp_ is the inclusive lower bound and createdTimestamp__ the exclusive upper
   * bound of the creation window. With 1000 and 2000, rows stamped 1000 and 1999 match but 2000
   * does not, and a lower bound equal to or above the upper one returns no rows.
   */
  public fun <T : Any> benefitUsagesByServiceIdAndEvaluationPeriod(
    serviceId: ServiceRemoteId,
    createdTimestamp_: Long,
    createdTimestamp__: Long,
    subscriberId: SubscriberId,
    mapper: (
      id: Bundling.BenefitUsage.Id,
      serviceId: ServiceRemoteId,
      type: Bundling.BenefitUsage.Type,
      createdTimestamp: Long,
      memberId: SubscriberId
    ) -> T,
  ): Query<T> = BenefitUsagesByServiceIdAndEvaluationPeriodQuery(serviceId, createdTimestamp_, createdTimestamp__, subscriberId) { cursor ->
    mapper(
      com.bribetra.dot.protobuf.a_2.o(cursor, 0, adapter.idAdapter) as Bundling.BenefitUsage.Id,
      com.bribetra.dot.protobuf.a_2.o(cursor, 1, adapter.serviceIdAdapter) as ServiceRemoteId,
      com.bribetra.dot.protobuf.a_2.n(cursor, 2, adapter.typeAdapter) as Bundling.BenefitUsage.Type,
      cursor.getLong(3)!!,
      com.bribetra.dot.protobuf.a_2.o(cursor, 4, adapter.memberIdAdapter) as SubscriberId
    )
  }

  /**
   * Same query with BenefitUsagesByServiceIdAndEvaluationPeriodMapper as the row builder.
   */
  public fun benefitUsagesByServiceIdAndEvaluationPeriod(
    serviceId: ServiceRemoteId,
    createdTimestamp_: Long,
    createdTimestamp__: Long,
    subscriberId: SubscriberId,
  ): Query<BenefitUsagesByServiceIdAndEvaluationPeriod> =
      benefitUsagesByServiceIdAndEvaluationPeriod(serviceId, createdTimestamp_, createdTimestamp__,
      subscriberId, BenefitUsagesByServiceIdAndEvaluationPeriodMapper())

  /**
   * id arrives as a raw String and is wrapped in Bundling.BenefitUsage.Id, so it is encoded by the
   * same idAdapter used when reading. Values are bound in the column order of the INSERT, not in
   * the order of this method's arguments.
   */
  public fun insertBenefitUsage(
    createdTimestamp: Long,
    id: String,
    type: Bundling.BenefitUsage.Type,
    serviceId: ServiceRemoteId,
    memberId: SubscriberId,
    subscriberId: SubscriberId,
  ) {
    driver.execute(-1951098200, """
        |INSERT INTO bundling2BenefitUsage(id, serviceId, type, createdTimestamp, memberId, subscriberId) VALUES (?,?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindString(0, adapter.idAdapter.encode(Bundling.BenefitUsage.Id(id)))
          bindString(1, adapter.serviceIdAdapter.encode(serviceId))
          bindString(2, adapter.typeAdapter.encode(type))
          bindLong(3, createdTimestamp)
          bindString(4, adapter.memberIdAdapter.encode(memberId))
          bindString(5, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    // Emitting the table name reaches every listener added by the two query classes below, since
    // both register under this name.
    notifyQueries(-1951098200) { emit ->
      emit("bundling2BenefitUsage")
    }
  }

  /**
   * Rewrites serviceId, type, createdTimestamp and memberId of the row matching both id and
   * subscriberId, leaving the key columns as they are. When no row matches, nothing changes, yet
   * listeners are still notified.
   */
  public fun updateBenefitUsage(
    createdTimestamp: Long,
    id: String,
    type: Bundling.BenefitUsage.Type,
    serviceId: ServiceRemoteId,
    memberId: SubscriberId,
    subscriberId: SubscriberId,
  ) {
    driver.execute(-1896646472, """
        |UPDATE bundling2BenefitUsage SET serviceId=?, type=?, createdTimestamp=?, memberId=? WHERE id=? AND subscriberId=?
        """.trimMargin(), 6) {
          // SET values take indices 0 to 3 and the WHERE keys take 4 and 5, so reordering the SQL
          // means renumbering these binds.
          bindString(0, adapter.serviceIdAdapter.encode(serviceId))
          bindString(1, adapter.typeAdapter.encode(type))
          bindLong(2, createdTimestamp)
          bindString(3, adapter.memberIdAdapter.encode(memberId))
          bindString(4, adapter.idAdapter.encode(Bundling.BenefitUsage.Id(id)))
          bindString(5, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(-1896646472) { emit ->
      emit("bundling2BenefitUsage")
    }
  }

  /**
   * Removes a row only when its id belongs to the given subscriber; the same id stored under
   * another subscriber stays.
   */
  public fun deleteBenefitUsage(id: String, subscriberId: SubscriberId) {
    driver.execute(2113110682, """
        |DELETE FROM bundling2BenefitUsage WHERE id=? AND subscriberId=?
        """.trimMargin(), 2) {
          bindString(0, adapter.idAdapter.encode(Bundling.BenefitUsage.Id(id)))
          bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(2113110682) { emit ->
      emit("bundling2BenefitUsage")
    }
  }

  /**
   * Clears every usage of one subscriber, and notification is sent even when no row was deleted.
   */
  public fun deleteBenefitUsages(subscriberId: SubscriberId) {
    driver.execute(1081921817, """
        |DELETE FROM bundling2BenefitUsage WHERE subscriberId=?
        """.trimMargin(), 1) {
          bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    notifyQueries(1081921817) { emit ->
      emit("bundling2BenefitUsage")
    }
  }

  /**
   * Being inner, it reuses the outer driver and adapter; subscriberId is kept and bound anew on
   * each execute, so a re-run after notification reads the current rows for the same subscriber.
   */
  inner class BenefitUsagesQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("bundling2BenefitUsage", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("bundling2BenefitUsage", listener = listener)
    }

    /**
     * The mapper in benefitUsages reads indices 0 to 4, so it depends on this column order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(2137532740,
        """
    |SELECT id, serviceId, type, createdTimestamp, memberId
    |FROM bundling2BenefitUsage
    |WHERE subscriberId=?
    """.trimMargin(), mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Bundling2BenefitUsage.sq:benefitUsages"
  }

  /**
   * Property names shift by one from the outer method: createdTimestamp here holds the lower bound
   * and createdTimestamp_ the upper bound.
   */
  inner class BenefitUsagesByServiceIdAndEvaluationPeriodQuery<out T : Any>(
    public val serviceId: ServiceRemoteId,
    public val createdTimestamp: Long,
    public val createdTimestamp_: Long,
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("bundling2BenefitUsage", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("bundling2BenefitUsage", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(686202271,
        """
    |SELECT id, serviceId, type, createdTimestamp, memberId
    |FROM bundling2BenefitUsage
    |WHERE serviceId=? AND createdTimestamp>=? AND createdTimestamp<? AND subscriberId=?
    """.trimMargin(), mapper, 4) {
      bindString(0, adapter.serviceIdAdapter.encode(serviceId))
      bindLong(1, createdTimestamp)
      bindLong(2, createdTimestamp_)
      bindString(3, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "Bundling2BenefitUsage.sq:benefitUsagesByServiceIdAndEvaluationPeriod"
  }
}

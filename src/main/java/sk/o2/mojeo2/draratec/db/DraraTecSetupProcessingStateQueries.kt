/*
 * Reads and writes the setup mutation state kept per subscriber in draraTecSetupProcessingState.
 * Each read is an inner Query class that holds its parameter, binds it when executed and listens
 * under the table name. Both write methods emit that same name after running, so every open read
 * re-runs after any write. The enum state and ids are encoded through the adapter on write and
 * decoded on read. updateMutationState changes an existing row only, while insertMutationState
 * adds one.
 */
package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

/**
 * The kid SIM setup mutation of each subscriber: at most one row per subscriber.
 */
class DraraTecSetupProcessingStateQueries(
  driver: SqlDriver,
  val DraraTecSetupProcessingStateAdapter: DraraTecSetupProcessingState.Adapter
) : TransacterImpl(driver) {

  /**
   * Columns are read by index 0 to 3, so the SELECT list must keep the order mutationState,
   * mutationId, mutationTimestamp, subscriberId.
   */
  fun <T : Any> draraTecSetupProcessingState(
    subscriberId: SubscriberId,
    mapper: (DbMutationState, MutationId?, Long?, SubscriberId) -> T,
  ): Query<T> = DraraTecSetupProcessingStateQuery(subscriberId) { cursor ->
    val adapter = DraraTecSetupProcessingStateAdapter
    // Columns 0 and 3 use !!, so a NULL state or subscriber id throws NullPointerException, while
    // columns 1 and 2 pass NULL through. For example, a row whose id and timestamp are NULL
    // reaches the mapper with null for both.
    mapper(
      adapter.mutationStateAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)?.let { adapter.mutationIdAdapter.decode(it) },
      cursor.getLong(2),
      adapter.subscriberIdAdapter.decode(cursor.getString(3)!!),
    )
  }

  /**
   * Passes the data class constructor as the mapper, so each row becomes a
   * DraraTecSetupProcessingState.
   */
  fun draraTecSetupProcessingState(subscriberId: SubscriberId): Query<DraraTecSetupProcessingState> =
      draraTecSetupProcessingState(subscriberId, ::DraraTecSetupProcessingState)

  /**
   * The subscriber whose sent setup mutation has this id.
   */
  fun subscriberIdByDraraTecSetupProcessingState(mutationId: MutationId?): Query<SubscriberId> =
      SubscriberIdByDraraTecSetupProcessingStateQuery(mutationId) { cursor ->
        DraraTecSetupProcessingStateAdapter.subscriberIdAdapter.decode(cursor.getString(0)!!)
      }

  /**
   * The result value is the number of rows changed: zero when the subscriber has no row yet.
   */
  fun updateMutationState(
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId,
  ): QueryResult<Long> {
    val adapter = DraraTecSetupProcessingStateAdapter
    // Bind indexes follow the placeholders: the three SET values go at 0 to 2 and the WHERE
    // subscriber id at 3.
    val result = driver.execute(-1271637553, """
        |UPDATE draraTecSetupProcessingState SET mutationState=?, mutationId=?, mutationTimestamp=?
        |WHERE subscriberId=?
        """.trimMargin(), 4) {
      bindString(0, adapter.mutationStateAdapter.encode(mutationState))
      // A null mutationId binds SQL NULL, which clears the stored id.
      bindString(1, mutationId?.let { adapter.mutationIdAdapter.encode(it) })
      bindLong(2, mutationTimestamp)
      bindString(3, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-1271637553) { emit -> emit("draraTecSetupProcessingState") }
    return result
  }

  fun insertMutationState(
    subscriberId: SubscriberId,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
  ) {
    val adapter = DraraTecSetupProcessingStateAdapter
    // The subscriber id is the method's first argument, but it is bound at index 3 to match the
    // INSERT column list.
    driver.execute(-1271637554, """
        |INSERT INTO draraTecSetupProcessingState(mutationState, mutationId, mutationTimestamp, subscriberId)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
      bindString(0, adapter.mutationStateAdapter.encode(mutationState))
      bindString(1, mutationId?.let { adapter.mutationIdAdapter.encode(it) })
      bindLong(2, mutationTimestamp)
      bindString(3, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-1271637554) { emit -> emit("draraTecSetupProcessingState") }
  }

  /**
   * Holds subscriberId so that every execution, including re-runs after a write, binds the same
   * id.
   */
  inner class DraraTecSetupProcessingStateQuery<out T : Any>(
    val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("draraTecSetupProcessingState", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("draraTecSetupProcessingState", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1271637552, """
      |SELECT mutationState, mutationId, mutationTimestamp, subscriberId FROM draraTecSetupProcessingState WHERE subscriberId=? LIMIT 1
      """.trimMargin(), mapper, 1) {
      bindString(0, DraraTecSetupProcessingStateAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "DraraTecSetupProcessingState.sq:draraTecSetupProcessingState"
  }

  /**
   * Looks rows up by mutation id, not by subscriber, yet listens under the same table name, so any
   * state write re-runs it.
   */
  inner class SubscriberIdByDraraTecSetupProcessingStateQuery<out T : Any>(
    val mutationId: MutationId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("draraTecSetupProcessingState", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("draraTecSetupProcessingState", listener = listener)
    }

    /**
     * Only rows whose mutation was sent match; a null mutationId compares with IS.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
      |SELECT subscriberId FROM draraTecSetupProcessingState WHERE mutationState=? AND mutationId${if (mutationId == null) " IS " else "="}? LIMIT 1
      """.trimMargin(), mapper, 2) {
      // The SQL text depends on whether mutationId is null, so the statement runs with a null
      // identifier instead of a fixed one. Index 0 is always the encoded SENT state. With a null
      // id the filter becomes mutationId IS NULL and matches SENT rows that have no id; otherwise
      // it compares against the encoded id.
      val adapter = DraraTecSetupProcessingStateAdapter
      bindString(0, adapter.mutationStateAdapter.encode(DbMutationState.SENT))
      bindString(1, mutationId?.let { adapter.mutationIdAdapter.encode(it) })
    }

    override fun toString(): String =
        "DraraTecSetupProcessingState.sq:subscriberIdByDraraTecSetupProcessingState"
  }
}

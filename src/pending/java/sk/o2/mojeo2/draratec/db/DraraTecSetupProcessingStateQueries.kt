package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

class DraraTecSetupProcessingStateQueries(
  driver: SqlDriver,
  val DraraTecSetupProcessingStateAdapter: DraraTecSetupProcessingState.Adapter
) : TransacterImpl(driver) {
  /**
   * The default overload builds the data class directly from the four columns, in SELECT order.
   */
  fun draraTecSetupProcessingState(subscriberId: SubscriberId): Query<DraraTecSetupProcessingState> =
      draraTecSetupProcessingState(subscriberId) { mutationState, mutationId, mutationTimestamp, subscriberId_ ->
    DraraTecSetupProcessingState(
      mutationState,
      mutationId,
      mutationTimestamp,
      subscriberId_
    )
  }

  /**
   * Columns are read by index 0 to 3, so the SELECT list must keep the order mutationState,
   * mutationId, mutationTimestamp, subscriberId. A null mutationId is not decoded and stays null.
   */
  fun <T : Any> draraTecSetupProcessingState(subscriberId: SubscriberId,
      mapper: (
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId
  ) -> T): Query<T> = DraraTecSetupProcessingStateQuery(subscriberId) { cursor ->
    mapper(
      ApprovalsUtils.readEnumColumn(cursor, 0,
          DraraTecSetupProcessingStateAdapter.mutationStateAdapter) as DbMutationState,
      cursor.getString(1)?.let { DraraTecSetupProcessingStateAdapter.mutationIdAdapter.decode(it)
          },
      cursor.getLong(2),
      ApprovalsUtils.readIdColumn(cursor, 3,
          DraraTecSetupProcessingStateAdapter.subscriberIdAdapter) as SubscriberId
    )
  }

  /**
   * Looks up the subscriber whose row is in SENT state with the given mutation id. A null id
   * matches rows whose mutationId is null.
   */
  fun subscriberIdByDraraTecSetupProcessingState(mutationId: MutationId?): Query<SubscriberId> = SubscriberIdByDraraTecSetupProcessingStateQuery(mutationId)
    { cursor ->
    ApprovalsUtils.readIdColumn(cursor, 0,
        DraraTecSetupProcessingStateAdapter.subscriberIdAdapter) as SubscriberId
  }

  inner class DraraTecSetupProcessingStateQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("draraTecSetupProcessingState", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("draraTecSetupProcessingState", listener = listener)
    }

    /**
     * LIMIT 1 returns at most one row, even if several rows share the subscriber id.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = 1048721418,
      sql =
          """
      |SELECT mutationState, mutationId, mutationTimestamp, subscriberId FROM draraTecSetupProcessingState WHERE subscriberId=? LIMIT 1
      """.trimMargin(),
      mapper = mapper,
      parameters = 1
    ) {
      bindString(0, DraraTecSetupProcessingStateAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "DraraTecSetupProcessingState.sq:draraTecSetupProcessingState"
  }

  inner class SubscriberIdByDraraTecSetupProcessingStateQuery<out T : Any>(
    public val mutationId: MutationId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * This is a fixed filter, so this query only ever matches SENT rows.
     */
    public val mutationState: DbMutationState = DbMutationState.SENT

    override fun addListener(listener: Listener) {
      driver.addListener("draraTecSetupProcessingState", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("draraTecSetupProcessingState", listener = listener)
    }

    /**
     * The SQL text changes with mutationId: it uses "IS ?" for null, because "= NULL" never
     * matches in SQL. The identifier is therefore null, so the statement is not cached under one
     * key.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = null,
      sql = """
      |SELECT subscriberId FROM draraTecSetupProcessingState WHERE mutationState=? AND mutationId${if (mutationId == null) " IS " else "="}? LIMIT 1
      """.trimMargin(),
      mapper = mapper,
      parameters = 2
    ) {
      bindString(0, DraraTecSetupProcessingStateAdapter.mutationStateAdapter.encode(mutationState))
      // Binds NULL when mutationId is null, which pairs with the IS form above.
      bindString(1, mutationId?.let { DraraTecSetupProcessingStateAdapter.mutationIdAdapter.encode(
        it) })
    }

    override fun toString(): String =
        "DraraTecSetupProcessingState.sq:subscriberIdByDraraTecSetupProcessingState"
  }
}

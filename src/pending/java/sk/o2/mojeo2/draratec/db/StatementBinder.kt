/*
 * Each instance either binds the parameters of one statement or decodes one row. It picks the
 * branch by kind and casts thisRef and delegate to the types that branch needs. Query kinds read
 * their parameters from the Query object passed as delegate, and statement kinds take a
 * SubscriberId as delegate. DECODE takes the row mapper as thisRef and the queries as delegate.
 * invoke returns what the chosen branch produces: Unit for binders, and the mapper's result for
 * DECODE.
 */
package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

// Statement binders and the processing state row mapper of the kid SIM queries, picked by kind.
class StatementBinder(
  private val kind: Kind,
  private val thisRef: Any,
  private val delegate: Any?
) : (Any?) -> Any? {
  /**
   * Sets up the DECODE kind: the mapper becomes thisRef and the queries become the delegate, the
   * reverse of the other kinds, where the queries are thisRef.
   */
  constructor(
    mapper: (DbMutationState, MutationId?, Long?, SubscriberId) -> Any?,
    queries: DraraTecSetupProcessingStateQueries
  ) : this(Kind.DECODE, mapper, queries)

  /**
   * Sets up PROCESSING_STATE_UPDATE with the queries as thisRef and the subscriber id as delegate.
   */
  constructor(queries: DraraTecSetupProcessingStateQueries, subscriberId: SubscriberId) :
      this(Kind.PROCESSING_STATE_UPDATE, queries, subscriberId)

  /**
   * The argument is a SqlPreparedStatement for every kind except DECODE, which expects a
   * SqlCursor. An argument or field of any other type fails its cast with ClassCastException.
   */
  override fun invoke(param: Any?): Any? {
    return when (kind) {
      // This kind and the next four bind only the delegate query's subscriber id at index 0, each
      // encoded with the adapter of its own queries class.
      Kind.CREDIT_QUERY -> {
      val statement = param as SqlPreparedStatement
      thisRef as
          DraraTecAdditionalVoiceAndMessagesCreditQueries
      delegate as
          DraraTecAdditionalVoiceAndMessagesCreditQueries.CreditQuery<*>
      statement.bindString(0,
          thisRef.creditAdapter.subscriberIdAdapter.encode(delegate.subscriberId))
    }
      Kind.PENDING_SYNC_QUERY -> {
      val statement = param as SqlPreparedStatement
      thisRef as
          DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries
      delegate as
          DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries.IsPendingSyncQuery<*>
      statement.bindString(0,
          thisRef.syncTimestampAdapter.subscriberIdAdapter.encode(delegate.subscriberId))
    }
      Kind.SYNC_TIMESTAMP_QUERY -> {
      val statement = param as SqlPreparedStatement
      thisRef as
          DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries
      delegate as
          DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampQueries.SyncTimestampQuery<*>
      statement.bindString(0,
          thisRef.syncTimestampAdapter.subscriberIdAdapter.encode(delegate.subscriberId))
    }
      Kind.HAS_PENDING_SETUP_QUERY -> {
      val statement = param as SqlPreparedStatement
      thisRef as DraraTecInitialSetupQueries
      delegate as
          DraraTecInitialSetupQueries.HasPendingSetupQuery<*>
      statement.bindString(0,
          thisRef.DraraTecInitialSetupAdapter.subscriberIdAdapter.encode(delegate.subscriberId))
    }
      Kind.PROCESSING_STATE_QUERY -> {
      val statement = param as SqlPreparedStatement
      thisRef as DraraTecSetupProcessingStateQueries
      delegate as
          DraraTecSetupProcessingStateQueries.DraraTecSetupProcessingStateQuery<*>
      statement.bindString(0,
          thisRef.DraraTecSetupProcessingStateAdapter.subscriberIdAdapter.encode(delegate.subscriberId))
    }
      Kind.SUBSCRIBER_ID_QUERY -> {
      val statement = param as SqlPreparedStatement
      thisRef as DraraTecSetupProcessingStateQueries
      delegate as
          DraraTecSetupProcessingStateQueries.SubscriberIdByDraraTecSetupProcessingStateQuery<*>
      statement.bindString(0,
          thisRef.DraraTecSetupProcessingStateAdapter.mutationStateAdapter.encode(delegate.mutationState))
      statement.bindString(1,
          delegate.mutationId?.let { thisRef.DraraTecSetupProcessingStateAdapter.mutationIdAdapter.encode(it) })
    }
      // CREDIT_STATEMENT and DELETE_INITIAL_SETUP take the SubscriberId itself as delegate and
      // bind it at index 0.
      Kind.CREDIT_STATEMENT -> {
      val statement = param as SqlPreparedStatement
      thisRef as
          DraraTecAdditionalVoiceAndMessagesCreditQueries
      delegate as SubscriberId
      statement.bindString(0,
          thisRef.creditAdapter.subscriberIdAdapter.encode(delegate))
    }
      Kind.DELETE_INITIAL_SETUP -> {
      val statement = param as SqlPreparedStatement
      thisRef as DraraTecInitialSetupQueries
      delegate as SubscriberId
      statement.bindString(0,
          thisRef.DraraTecInitialSetupAdapter.subscriberIdAdapter.encode(delegate))
    }
      Kind.PROCESSING_STATE_UPDATE -> {
      val statement = param as SqlPreparedStatement
      thisRef as DraraTecSetupProcessingStateQueries
      delegate as SubscriberId
      // Binds the NONE state at 0, the subscriber id at 1 and the SENDING state at 2. The
      // statement's placeholders must follow this order.
      statement.bindString(0,
          thisRef.DraraTecSetupProcessingStateAdapter.mutationStateAdapter.encode(DbMutationState.NONE))
      statement.bindString(1,
          thisRef.DraraTecSetupProcessingStateAdapter.subscriberIdAdapter.encode(delegate))
      statement.bindString(2,
          thisRef.DraraTecSetupProcessingStateAdapter.mutationStateAdapter.encode(DbMutationState.SENDING))
    }
      // Reads the four columns in the same order as the processing state query's SELECT list. A
      // NULL mutationId column gives null, and the mapper's return value becomes invoke's result.
      Kind.DECODE -> {
      val cursor = param as SqlCursor
      delegate as DraraTecSetupProcessingStateQueries
      thisRef as (Any?, Any?, Any?, Any?) -> Any?
      val adapter = delegate.DraraTecSetupProcessingStateAdapter
      val mutationState = ApprovalsUtils.readIdColumn(cursor, 0,
          adapter.mutationStateAdapter)
      val mutationId = cursor.getString(1)
      thisRef(
          mutationState,
          mutationId?.let { adapter.mutationIdAdapter.decode(it) },
          cursor.getLong(2),
          ApprovalsUtils.readIdColumn(cursor, 3,
              adapter.subscriberIdAdapter)
      )
    }
    }
  }

  enum class Kind {
    CREDIT_QUERY,
    PENDING_SYNC_QUERY,
    SYNC_TIMESTAMP_QUERY,
    HAS_PENDING_SETUP_QUERY,
    PROCESSING_STATE_QUERY,
    SUBSCRIBER_ID_QUERY,
    CREDIT_STATEMENT,
    DELETE_INITIAL_SETUP,
    PROCESSING_STATE_UPDATE,
    DECODE
  }
}

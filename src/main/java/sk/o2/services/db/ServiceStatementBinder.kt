/*
 * Fills the placeholders of prepared SQLDelight statements for the service queries and the asset
 * update-timestamp query. For the chosen case, argument holds either the query object or a
 * subscriber id. The transacter is cast to ServiceQueries or ServicesAssetUpdateTimestampQueries
 * so that their adapters can encode ids and states. If the case, transacter and argument do not
 * match, a cast exception is thrown.
 */
package sk.o2.services.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

// Binds the arguments of one of the service statements; caseIndex selects which one.
class ServiceStatementBinder(private val transacter: TransacterImpl, private val argument: Any, private val caseIndex: Int) : (Any?) -> Any? {
  /**
   * This constructor uses case 5, which falls into the else branch, and stores the subscriber id
   * as the argument.
   */
  constructor(queries: ServiceQueries, subscriberId: SubscriberId) : this(queries, subscriberId, 5) {
    DbMutationState.NONE
    DbMutationState.NONE
  }
  
  override fun invoke(query: Any?): Any? = when (caseIndex) {
    0 -> (transacter as ServiceQueries).run {
      val allServicesQuery = argument as ServiceQueries.AllServicesQuery<*>
      val stmt = query as SqlPreparedStatement
      stmt.bindString(0, ServiceAdapter.subscriberIdAdapter.encode(allServicesQuery.subscriberId))
    }
    1 -> (transacter as ServiceQueries).run {
      val serviceByIdQuery = argument as ServiceQueries.ServiceByIdQuery<*>
      val stmt = query as SqlPreparedStatement
      stmt.bindString(0, ServiceAdapter.idAdapter.encode(serviceByIdQuery.id))
      // Here too, a null subscriberId skips the adapter and binds NULL at index 1.
      stmt.bindString(1, serviceByIdQuery.subscriberId?.let { ServiceAdapter.subscriberIdAdapter.encode(it) })
    }
    2 -> (transacter as ServiceQueries).run {
      val serviceByMutationIdQuery = argument as ServiceQueries.ServiceByMutationIdQuery<*>
      val stmt = query as SqlPreparedStatement
      stmt.bindString(0, ServiceAdapter.mutationStateAdapter.encode(serviceByMutationIdQuery.state))
      // A null mutationId binds SQL NULL instead of going through the ServiceAdapter.
      stmt.bindString(1, serviceByMutationIdQuery.mutationId?.let { ServiceAdapter.mutationIdAdapter.encode(it) })
    }
    3 -> (transacter as ServiceQueries).run {
      val serviceByRemoteIdQuery = argument as ServiceQueries.ServiceByRemoteIdQuery<*>
      val stmt = query as SqlPreparedStatement
      stmt.bindString(0, ServiceAdapter.remoteIdAdapter.encode(serviceByRemoteIdQuery.remoteId))
      stmt.bindString(1, ServiceAdapter.subscriberIdAdapter.encode(serviceByRemoteIdQuery.subscriberId))
    }
    // Case 4 is the only one that uses the timestamp queries' adapter. A null subscriberId binds
    // NULL at index 0.
    4 -> (transacter as ServicesAssetUpdateTimestampQueries).run {
      val updateTimestampQuery = argument as ServicesAssetUpdateTimestampQueries.UpdateTimestampQuery<*>
      val stmt = query as SqlPreparedStatement
      stmt.bindString(0, updateTimestampQuery.subscriberId?.let { ServicesAssetUpdateTimestampAdapter.idAdapter.encode(it) })
    }
    else -> (transacter as ServiceQueries).run {
      DbMutationState.NONE
      val subscriberId = argument as SubscriberId
      DbMutationState.SENDING
      val stmt = query as SqlPreparedStatement
      // Three values are bound in order: state NONE, the subscriber id, then state SENDING, with
      // both states encoded by mutationStateAdapter. For example, subscriber S binds encode(NONE),
      // encode(S) and encode(SENDING) at indices 0, 1 and 2.
      stmt.bindString(0, ServiceAdapter.mutationStateAdapter.encode(DbMutationState.NONE))
      stmt.bindString(1, ServiceAdapter.subscriberIdAdapter.encode(subscriberId))
      stmt.bindString(2, ServiceAdapter.mutationStateAdapter.encode(DbMutationState.SENDING))
    }
  }
}

/*
 * Binds the arguments of one of five select queries, chosen by kind, by casting the stored query
 * to the matching type and encoding its fields with the adapters. The secondary constructor fixes
 * kind 1 for the categories query.
 */
package sk.o2.businessmessages.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds the arguments of the select query chosen by [kind].
 */
class QueryBinder(
  val queries: BusinessMessageQueries,
  val query: Query<*>,
  val kind: Int,
) : (SqlPreparedStatement) -> Unit {
  constructor(
    query: BusinessMessageQueries.BusinessMessagesByCategoriesQuery<*>,
    queries: BusinessMessageQueries,
  ) : this(queries, query, 1)

  override fun invoke(statement: SqlPreparedStatement) {
  	when (this.kind) {
    	0 -> {
        // If the kind does not match the query's actual type, this cast throws ClassCastException.
        query as BusinessMessageQueries.BusinessMessageByIdQuery<*>
        statement.bindString(0, queries.adapter.idAdapter.encode(query.id))
              
        statement.bindString(1, queries.adapter.subscriberIdAdapter.encode(query.subscriberId))
      }
    	1 -> {
        query as BusinessMessageQueries.BusinessMessagesByCategoriesQuery<*>
        // Categories fill indices 0 to size minus one in list order, so the subscriber lands right
        // after them. For example, with two categories they bind at 0 and 1 and the subscriber
        // binds at 2.
        query.categories.forEachIndexed { index, category ->
        statement.bindString(index, queries.adapter.categoryAdapter.encode(category))
      }
        statement.bindString(query.categories.size, queries.adapter.subscriberIdAdapter.encode(query.subscriberId))
      }
    	2 -> {
        query as BusinessMessageQueries.BusinessMessagesQuery<*>
        statement.bindString(0, queries.adapter.subscriberIdAdapter.encode(query.subscriberId))
      }
    	3 -> {
        query as BusinessMessageQueries.CategoriesQuery<*>
        statement.bindString(0, queries.adapter.subscriberIdAdapter.encode(query.subscriberId))
      }
    	else -> {
        // Any kind other than 0 to 3 ends up here and is treated as the unseen-count query.
        query as BusinessMessageQueries.UnseenMessagesCountQuery<*>
        statement.bindString(0, queries.adapter.subscriberIdAdapter.encode(query.subscriberId))
      }
    }
  }
}

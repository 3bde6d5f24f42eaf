/*
 * Binds the parameters of one of four extended nbo queries onto a prepared statement, and is
 * passed to the driver as the binder lambda. The mode picks both the query class the stored query
 * is cast to and the parameter layout, and each id is encoded through the nbo adapters.
 */
package sk.o2.mojeo2.nbo.ext.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlPreparedStatement

// The mode tells which query type is bound: 0 all, 1 all unanswered, 2 by id, otherwise by promotion.
class NboQueryBinder(
    val queries: NboExtensionQueries,
    val query: Query<*>,
    val mode: Int,
) : (SqlPreparedStatement) -> Unit {

    /**
     * Shortcut for the promotion query that fixes the mode at 3, so invoke takes the else branch.
     */
    constructor(
        query: NboExtensionQueries.ExtendedNboByPromotionQuery<*>,
        queries: NboExtensionQueries,
    ) : this(queries, query, 3)

    override fun invoke(statement: SqlPreparedStatement) {
        // A mode that doesn't match the stored query's class fails with ClassCastException at the
        // cast.
        when (mode) {
            0 -> {
                val query = query as NboExtensionQueries.AllExtendedNbosQuery<*>
                statement.bindString(0, queries.nboAdapter.secondIdAdapter.encode(query.subscriberId))
            }
            1 -> {
                val query = query as NboExtensionQueries.AllUnansweredExtendedNbosQuery<*>
                statement.bindString(0, queries.nboAdapter.secondIdAdapter.encode(query.subscriberId))
            }
            2 -> {
                val query = query as NboExtensionQueries.ExtendedNboByIdQuery<*>
                statement.bindString(0, queries.nboAdapter.idAdapter.encode(query.id))
                statement.bindString(1, queries.nboAdapter.secondIdAdapter.encode(query.subscriberId))
            }
            else -> {
                val query = query as NboExtensionQueries.ExtendedNboByPromotionQuery<*>
                // A null promotion is bound as SQL null rather than encoded.
                statement.bindString(0, query.promotion?.let { queries.extensionAdapter.promotionAdapter.encode(it) })
                statement.bindString(1, queries.nboAdapter.secondIdAdapter.encode(query.subscriberId))
            }
        }
    }
}

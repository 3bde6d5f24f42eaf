/*
 * Binds the subscriber id of a held query, encoded through the table's subscriber id adapter, as
 * parameter 0 of a prepared statement.
 */
package sk.o2.complex

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlPreparedStatement

class QueryStatementBinder(
    val queries: ComplexSyncTimestampQueries,
    val query: Query<*>,
    val kind: Int,
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(
        statement: SqlPreparedStatement,
    ) = when(kind) {
        // Kind 0 casts the query to PendingSyncQuery and any other kind to SyncTimestampQuery, so
        // a query of the other class fails with ClassCastException.
        0 -> statement.bindString(0, queries.timestampAdapter.subscriberIdAdapter.encode((query as ComplexSyncTimestampQueries.PendingSyncQuery).subscriberId) as String?)
        else -> statement.bindString(0, queries.timestampAdapter.subscriberIdAdapter.encode((query as ComplexSyncTimestampQueries.SyncTimestampQuery).subscriberId) as String?)
    }
}

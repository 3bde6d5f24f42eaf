/*
 * Binds a timestamp and an encoded subscriber id into a prepared statement, with kind choosing the
 * parameter layout: two parameters, or three with a null in the middle.
 */
package sk.o2.complex

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

// kind 0 binds the timestamp only, any other kind also clears the second value.
class StatementBinder(
    val timestamp: Long?,
    val queries: ComplexSyncTimestampQueries,
    val subscriberId: SubscriberId,
    val kind: Int,
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(
        statement: SqlPreparedStatement,
    ) = when(kind){
        // Kind 0 layout: timestamp at index 0, subscriber id at index 1.
        0 -> {
            statement.bindLong(0, timestamp)
            statement.bindString(1, queries.timestampAdapter.subscriberIdAdapter.encode(subscriberId) as String?)
        }
        else -> {
            statement.bindLong(0, timestamp)
            // Index 1 is set to null explicitly, which moves the subscriber id to index 2, so the
            // statement used here takes three parameters.
            statement.bindLong(1, null)
            statement.bindString(2, queries.timestampAdapter.subscriberIdAdapter.encode(subscriberId) as String?)
        }
    }
}

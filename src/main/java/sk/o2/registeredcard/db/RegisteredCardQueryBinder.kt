/*
 * Binds the single subscriberId parameter shared by the card lookup, the timestamp lookup and the
 * delete. The kind value picks how the ID is read from argument: 0 and 1 cast it to the matching
 * query class, and any other value treats it as a SubscriberId. A kind that does not match its
 * argument throws ClassCastException at bind time.
 */
package sk.o2.registeredcard.db

import app.cash.sqldelight.db.SqlPreparedStatement

import sk.o2.subscriber.SubscriberId

internal class RegisteredCardQueryBinder(
    val queries: RegisteredCardQueries,
    val argument: Any,
    val kind: Int,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        when (kind) {
            0 -> {
                val query = argument as RegisteredCardQueries.RegisterdCardQuery<*>
                statement.bindString(0, queries.cardAdapter.subscriberIdAdapter.encode(query.subscriberId))
            }
            1 -> {
                val query = argument as RegisteredCardQueries.RegisteredCardSyncTimestampQuery<*>
                statement.bindString(0, queries.cardAdapter.subscriberIdAdapter.encode(query.subscriberId))
            }
            else -> {
                val subscriberId = argument as SubscriberId
                statement.bindString(0, queries.cardAdapter.subscriberIdAdapter.encode(subscriberId))
            }
        }
    }
}

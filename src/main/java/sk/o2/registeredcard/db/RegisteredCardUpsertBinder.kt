/*
 * Binds the five upsert parameters at indexes 0 to 4, matching the column order in the INSERT, so
 * the two must change together. A null consent binds as SQL NULL, and the subscriber ID is encoded
 * through the queries' adapter.
 */
package sk.o2.registeredcard.db

import app.cash.sqldelight.db.SqlPreparedStatement

import sk.o2.subscriber.SubscriberId

internal class RegisteredCardUpsertBinder(
    val id: Long,
    val number: String,
    val consent: String?,
    val syncTimestampMillis: Long,
    val queries: RegisteredCardQueries,
    val subscriberId: SubscriberId,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(0, id)
        statement.bindString(1, number)
        statement.bindString(2, consent)
        statement.bindLong(3, syncTimestampMillis)
        statement.bindString(4, queries.cardAdapter.subscriberIdAdapter.encode(subscriberId))
    }
}

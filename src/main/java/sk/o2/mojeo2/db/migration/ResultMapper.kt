/*
 * Maps SqlCursor results for migration queries, and kind chooses the shape of the result. Kind 0
 * collects BillingCycleStartAndSubscriberId pairs from every row. Kind 1 and every other kind read
 * only the first column of the first row, as a UserId or a SubscriberId, and give null when the
 * result is empty.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import sk.o2.subscriber.SubscriberId
import sk.o2.user.UserId

class ResultMapper(val kind: Int) : Function1<SqlCursor, QueryResult<*>> {
    /**
     * The Migration20 argument is not stored; this constructor only selects kind 0.
     */
    constructor(migration: Migration20) : this(0)

    override fun invoke(cursor: SqlCursor): QueryResult<*> {
        when (kind) {
            0 -> {
                val items = mutableListOf<BillingCycleStartAndSubscriberId>()
                while (cursor.next().value) {
                    val billingCycleStartTimestamp = cursor.getLong(0)
                    val shouldProcessCycle = if (billingCycleStartTimestamp != null) {
                        cursor.getString(1)?.let {
                            BillingCycleStartAndSubscriberId(billingCycleStartTimestamp, SubscriberId(it))
                        }
                    } else {
                        null
                    }
                    // A row with a NULL start timestamp or a NULL id is dropped instead of failing
                    // the read.
                    if (shouldProcessCycle != null) {
                        items.add(shouldProcessCycle)
                    }
                }
                return QueryResult.Value(items)
            }

            1 -> {
                val selectedUserId = if (cursor.next().value) cursor.getString(0) else null
                // Make sure the ID is what we expect
                selectedUserId?.let { UserId(it) }
                return QueryResult.Value(selectedUserId?.let(::UserId))
            }

            else -> {
                val selectedSubscriberId = if (cursor.next().value) cursor.getString(0) else null
                return QueryResult.Value(selectedSubscriberId?.let(::SubscriberId))
            }
        }
    }
}

/*
 * Acts either as a migration step or as a statement binder, depending on kind, and target is cast
 * to match. Kind 0 takes a SqlDriver, reads subscribers that have a start timestamp through
 * ResultMapper, and sets each one's billingCycleEndTimestamp through BillingCycleEndBinder. The
 * other kinds bind a Mutation or a Mutation2 for the slot and mcc UPDATEs that MutationMapper
 * issues.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.timestamp.addMonthsMillis

class SlotMutationBinder(val kind: Int, val target: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val migration = target as Migration20
                val driver = p1 as SqlDriver
                val cycles = driver
                    .executeQuery(
                        null,
                        """SELECT billingCycleStartTimestamp, id FROM subscriber WHERE billingCycleStartTimestamp IS NOT NULL;""",
                        ResultMapper(migration) as (SqlCursor) -> QueryResult<List<BillingCycleStartAndSubscriberId>>,
                        0,
                        null,
                    )
                    .value
                for (cycle in cycles) {
                    // The end is one millisecond before the same instant one month later; a start
                    // of 1000 gives addMonthsMillis(1000, 1) minus 1.
                    val newEnd = addMonthsMillis(cycle.billingCycleStartTimestamp, 1L) - 1L
                    driver.execute(
                        null,
                        """UPDATE subscriber SET billingCycleEndTimestamp=? WHERE id=?;""",
                        2,
                        BillingCycleEndBinder(newEnd, cycle),
                    )
                }
            }

            1 -> {
                val mutation = target as Mutation
                val statement = p1 as SqlPreparedStatement
                statement.bindString(0, mutation.mutation.state.name)
                // A null mutation id binds SQL NULL to mutationId.
                statement.bindString(1, mutation.mutation.id?.value)
                statement.bindLong(2, mutation.mutation.timestamp)
                statement.bindString(3, mutation.id)
                statement.bindString(4, mutation.subscriberId.value)
            }

            else -> {
                val mutation = target as Mutation2
                val statement = p1 as SqlPreparedStatement
                statement.bindString(0, mutation.mutation.state.name)
                statement.bindString(1, mutation.mutation.id?.value)
                statement.bindLong(2, mutation.mutation.timestamp)
                // The mcc UPDATE has no row id, so the subscriber id goes at index 3 and only four
                // parameters are bound.
                statement.bindString(3, mutation.subscriberId.value)
            }
        }
    }
}

/*
 * Binds a computed billing-cycle end at index 0 and the subscriber id at index 1 for a
 * two-placeholder subscriber UPDATE.
 */
package sk.o2.mojeo2.db.migration

import app.cash.sqldelight.db.SqlPreparedStatement

class BillingCycleEndBinder(
    val billingCycleEnd: Long,
    val cycle: BillingCycleStartAndSubscriberId,
) : Function1<SqlPreparedStatement, Unit> {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindLong(0, billingCycleEnd)
        statement.bindString(1, cycle.subscriberId.value)
    }
}

/*
 * Binds one device-budget row's values to a prepared statement, taking the encoders from the
 * adapter of the given DeviceBudgetQueries. It runs when invoked as a function with the statement.
 * Its eight bind positions follow the column order of the insert in DeviceBudgetQueries: the
 * amounts first, then the two JSON lists, then the subscriber id.
 */
package sk.o2.mojeo2.devicebudget.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

public class DeviceBudgetBinder(
    public val activeContributionsAmount: Double,
    public val scheduledContributionsAmount: Double,
    public val activeInstallmentsAmount: Double,
    public val scheduledInstallmentsAmount: Double,
    public val availableAmount: Double,
    public val queries: DeviceBudgetQueries,
    public val contributions: List<sk.o2.mojeo2.devicebudget.DeviceBudget.Contribution>,
    public val agreements: List<sk.o2.mojeo2.devicebudget.DeviceBudget.Agreement>,
    public val subscriberId: SubscriberId,
    public val kind: Int,
) : Function1<SqlPreparedStatement, Unit> {

    // Every kind binds the same eight columns.
    public override fun invoke(statement: SqlPreparedStatement) {
        // Zero picks the first branch, and any other value, negatives included, falls to else, so
        // no value of kind makes this fail.
        when (kind) {
            0 -> {
                statement.bindDouble(0, activeContributionsAmount)
                statement.bindDouble(1, scheduledContributionsAmount)
                statement.bindDouble(2, activeInstallmentsAmount)
                statement.bindDouble(3, scheduledInstallmentsAmount)
                statement.bindDouble(4, availableAmount)
                // The lists and subscriber id go through the queries' adapter, so the text matches
                // what insertDeviceBudget writes and what the select decodes.
                statement.bindString(5, queries.adapter.contributionsAdapter.encode(contributions))
                statement.bindString(6, queries.adapter.agreementsAdapter.encode(agreements))
                statement.bindString(7, queries.adapter.subscriberIdAdapter.encode(subscriberId))
            }
            else -> {
                statement.bindDouble(0, activeContributionsAmount)
                statement.bindDouble(1, scheduledContributionsAmount)
                statement.bindDouble(2, activeInstallmentsAmount)
                statement.bindDouble(3, scheduledInstallmentsAmount)
                statement.bindDouble(4, availableAmount)
                statement.bindString(5, queries.adapter.contributionsAdapter.encode(contributions))
                statement.bindString(6, queries.adapter.agreementsAdapter.encode(agreements))
                statement.bindString(7, queries.adapter.subscriberIdAdapter.encode(subscriberId))
            }
        }
    }
}

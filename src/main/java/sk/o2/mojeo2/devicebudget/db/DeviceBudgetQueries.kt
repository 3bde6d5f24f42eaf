/*
 * Reads and writes the deviceBudget table through a SQLDelight driver, converting the JSON lists
 * and subscriber ids with the supplied adapter. deviceBudget builds a live Query for one
 * subscriber. That query re-runs when insertDeviceBudget notifies the deviceBudget table key,
 * because both sides use the same key. Reads decode cursor columns in the select's order, and
 * writes bind parameters in the insert's order.
 */
package sk.o2.mojeo2.devicebudget.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

class DeviceBudgetQueries(
    driver: SqlDriver,
    public val adapter: DeviceBudget.Adapter,
) : TransacterImpl(driver) {
    /**
     * The cursor lambda reads columns 0 to 7 in the select's order, and each !! throws a
     * NullPointerException when that column holds NULL.
     */
    public fun <T : Any> deviceBudget(subscriberId: SubscriberId, mapper: (
            activeContributionsAmount: Double,
            scheduledContributionsAmount: Double,
            activeInstallmentsAmount: Double,
            scheduledInstallmentsAmount: Double,
            availableAmount: Double,
            contributions: List<sk.o2.mojeo2.devicebudget.DeviceBudget.Contribution>,
            agreements: List<sk.o2.mojeo2.devicebudget.DeviceBudget.Agreement>,
            subscriberId: SubscriberId,
        ) -> T): Query<T> = DeviceBudgetQuery(subscriberId) { cursor ->
        mapper(
            cursor.getDouble(0)!!,
            cursor.getDouble(1)!!,
            cursor.getDouble(2)!!,
            cursor.getDouble(3)!!,
            cursor.getDouble(4)!!,
            adapter.contributionsAdapter.decode(cursor.getString(5)!!),
            adapter.agreementsAdapter.decode(cursor.getString(6)!!),
            adapter.subscriberIdAdapter.decode(cursor.getString(7)!!)
        )
    }

    /**
     * Passes the row constructor as the mapper, which works because its parameter order matches
     * the mapper's.
     */
    public fun deviceBudget(subscriberId: SubscriberId): Query<DeviceBudget> = deviceBudget(subscriberId, ::DeviceBudget)

    /**
     * One row per subscriber; saving again replaces the subscriber's budget.
     */
    fun insertDeviceBudget(
        activeContributionsAmount: Double,
        scheduledContributionsAmount: Double,
        activeInstallmentsAmount: Double,
        scheduledInstallmentsAmount: Double,
        availableAmount: Double,
        contributions: List<sk.o2.mojeo2.devicebudget.DeviceBudget.Contribution>,
        agreements: List<sk.o2.mojeo2.devicebudget.DeviceBudget.Agreement>,
        subscriberId: SubscriberId,
    ) {
        // The same identifier goes to notifyQueries below, while the select uses a different one,
        // so the driver keeps the two prepared statements apart.
        driver.execute(-1715168025, """
      |INSERT OR REPLACE INTO deviceBudget(activeContributionsAmount, scheduledContributionsAmount, activeInstallmentsAmount, scheduledInstallmentsAmount, availableAmount, contributions, agreements, subscriberId)
      |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
      """.trimMargin(), 8) {
            // These zero-based indices line up with the eight columns in the INSERT list, so
            // adding a column means changing both.
            bindDouble(0, activeContributionsAmount)
            bindDouble(1, scheduledContributionsAmount)
            bindDouble(2, activeInstallmentsAmount)
            bindDouble(3, scheduledInstallmentsAmount)
            bindDouble(4, availableAmount)
            bindString(5, adapter.contributionsAdapter.encode(contributions))
            bindString(6, adapter.agreementsAdapter.encode(agreements))
            bindString(7, adapter.subscriberIdAdapter.encode(subscriberId))
        }
        // Emitting the table key tells every listener added through DeviceBudgetQuery that its
        // result may have changed, so observers of deviceBudget query again.
        notifyQueries(-1715168025) { emit -> emit("deviceBudget") }
    }

    /**
     * It is inner so it can reach the outer driver and adapter, and it keeps the subscriber id so
     * that each execution binds the same key.
     */
    private inner class DeviceBudgetQuery<out T : Any>(
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("deviceBudget", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("deviceBudget", listener = listener)
        }

        /**
         * LIMIT 1 caps the result at one row, and a subscriber with no stored budget gives an
         * empty result.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1715168026, """
      |SELECT activeContributionsAmount, scheduledContributionsAmount, activeInstallmentsAmount, scheduledInstallmentsAmount, availableAmount, contributions, agreements, subscriberId
      |FROM deviceBudget
      |WHERE subscriberId=?
      |LIMIT 1
      """.trimMargin(), mapper, 1) {
            bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
        }

        override fun toString(): String = "DeviceBudget.sq:deviceBudget"
    }
}

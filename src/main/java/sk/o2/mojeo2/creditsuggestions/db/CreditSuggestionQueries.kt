/*
 * Reads and writes a customer's suggested numbers in the creditSuggestion table through
 * SQLDelight. suggestions builds a SuggestionsQuery that decodes the msisdns column with the JSON
 * adapter. saveSuggestions encodes both values and upserts them, then notifies listeners on
 * creditSuggestion, which makes observed suggestions queries run again. Both paths encode
 * customerId with the same IdColumnAdapter, so lookups match saved rows.
 */
package sk.o2.mojeo2.creditsuggestions.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.customer.CustomerId

public class CreditSuggestionQueries(
    driver: SqlDriver,
    public val adapter: CreditSuggestion.Adapter,
) : TransacterImpl(driver) {
    /**
     * Maps column 0, the only selected column, through msisdnsAdapter.decode. When there is no
     * row, executeAsOneOrNull returns null without calling this mapper.
     */
    public fun suggestions(customerId: CustomerId): Query<MsisdnSuggestion> = SuggestionsQuery(customerId) { cursor ->
        cursor.getString(0)!!.let(adapter.msisdnsAdapter::decode)
    }

    /**
     * Replaces the customer's stored numbers.
     */
    public fun saveSuggestions(customerId: CustomerId, msisdns: MsisdnSuggestion) {
        // INSERT OR REPLACE overwrites a conflicting row instead of failing. Bind indexes 0 and 1
        // follow the placeholder order: msisdns, then customerId.
        driver.execute(1_166_197_882, """
            |INSERT OR REPLACE INTO creditSuggestion(msisdns, customerId) VALUES (?, ?)
            """.trimMargin(), 2) {
            bindString(0, adapter.msisdnsAdapter.encode(msisdns))
            bindString(1, adapter.customerIdAdapter.encode(customerId))
        }
        // Listeners registered for creditSuggestion re-query after this call, which is what
        // updates flows built with asFlow.
        notifyQueries(1_166_197_882) { emit -> emit("creditSuggestion") }
    }

    public inner class SuggestionsQuery<out T : Any>(
        public val customerId: CustomerId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(1_166_197_881, """
            |SELECT msisdns FROM creditSuggestion WHERE customerId=? LIMIT 1
            """.trimMargin(), mapper, 1) {
                // Binds customerId to the single placeholder. LIMIT 1 lets at most one row reach
                // the mapper.
                var i = 0
                bindString(i++, adapter.customerIdAdapter.encode(customerId))
            }

        override fun addListener(listener: Query.Listener) {
            driver.addListener("creditSuggestion", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("creditSuggestion", listener = listener)
        }

        public override fun toString(): String = "CreditSuggestion.sq:suggestions"
    }
}

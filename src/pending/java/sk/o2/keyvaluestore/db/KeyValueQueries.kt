package sk.o2.keyvaluestore.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.coroutines.a_2
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

@Suppress("ktlint", "RedundantVisibilityModifier", "RemoveExplicitTypeArguments", "UnnecessaryOptInAnnotation")
class KeyValueQueries constructor(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * A NULL key or value in the row throws NullPointerException.
     */
    fun keyValue(key: String): Query<KeyValue> = KeyValueQuery(
        key,
    ) { cursor ->
        KeyValue(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
        )
    }

    inner class KeyValueQuery<out T : Any>(
        val key: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Both listener hooks use the "keyValue" table key, so writes that notify that table
         * re-run this query.
         */
        override fun e(listener: Listener) {
            driver.Z0(
                queryKeys = arrayOf("keyValue"),
                listener = listener,
            )
        }

        /**
         * LIMIT 1 returns at most one row even if a key repeats; the fixed identifier lets the
         * driver reuse the prepared statement.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            identifier = 1_423_283_066,
            sql = "SELECT key, value FROM keyValue WHERE key=? LIMIT 1",
            mapper = mapper,
            parameters = 1,
        ) {
            bindString(0, key)
        }

        override fun d(listener: a_2) {
            driver.k2(
                queryKeys = arrayOf("keyValue"),
                listener = listener,
            )
        }

        override fun toString(): String = "KeyValue.sq:keyValue"
    }
}

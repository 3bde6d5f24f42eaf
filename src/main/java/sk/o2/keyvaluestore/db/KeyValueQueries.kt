/*
 * Runs the SQL for the keyValue table through a SQLDelight driver: a lookup by key, a row count,
 * the changes() count, and insert, update and delete by key. Every write then calls notifyQueries
 * with the keyValue table, which re-runs each query that has a listener on that table. Flows built
 * from keyValue or count therefore see every change. The insert ignores a key that is already
 * present and rowsChanged then reports 0, which lets a caller fall back to updateExisting.
 */
package sk.o2.keyvaluestore.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

@Suppress("ktlint", "RedundantVisibilityModifier", "RemoveExplicitTypeArguments", "UnnecessaryOptInAnnotation")
class KeyValueQueries constructor(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Maps the first two columns to a KeyValue, and the !! throws if either column is NULL.
     */
    fun keyValue(key: String): Query<KeyValue> = KeyValueQuery(
        key,
    ) { cursor ->
        KeyValue(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
        )
    }

    /**
     * Number of rows in keyValue.
     */
    fun count(): Query<Long> = Query(
        -1_089_120_212,
        arrayOf("keyValue"),
        driver,
        "KeyValue.sq",
        "count",
        "SELECT count(*) FROM keyValue",
    ) { cursor ->
        cursor.getLong(0)!!
    }

    /**
     * Rows changed by the last statement on this connection.
     */
    fun rowsChanged(): Query<Long> = Query(
        1_862_436_905,
        arrayOf("keyValue"),
        driver,
        "KeyValue.sq",
        "rowsChanged",
        "SELECT changes()",
    ) { cursor ->
        cursor.getLong(0)!!
    }

    /**
     * Adds the row unless key is already present.
     */
    fun insertNewKeyValue(key: String, value_: String) {
        // The fixed identifier lets the driver cache and reuse this prepared statement. OR IGNORE
        // leaves an existing row untouched, so changes() then gives 0, and it gives 1 for a new
        // key.
        driver.execute(-412_667_054, "INSERT OR IGNORE INTO keyValue(key, value) VALUES (?, ?)", 2) {
            bindString(0, key)
            bindString(1, value_)
        }
        // Without this notification, queries listening on keyValue would keep showing results from
        // before the write.
        notifyQueries(-412_667_054) { emit ->
            emit("keyValue")
        }
    }

    /**
     * Changes nothing when the key is absent, and changes() then reports 0. The value binds first
     * to match the placeholder order.
     */
    fun updateExisting(value_: String, key: String) {
        driver.execute(706_318_445, "UPDATE keyValue SET value = ? WHERE key = ?", 2) {
            bindString(0, value_)
            bindString(1, key)
        }
        notifyQueries(706_318_445) { emit ->
            emit("keyValue")
        }
    }

    fun deleteByKey(key: String) {
        // Deleting a key that is not present is not an error, and changes() is 0 afterwards.
        driver.execute(-1_530_842_907, "DELETE FROM keyValue WHERE key = ?", 1) {
            bindString(0, key)
        }
        notifyQueries(-1_530_842_907) { emit ->
            emit("keyValue")
        }
    }

    /**
     * Query bound to one key whose listeners attach to the whole keyValue table, so a write to any
     * key makes it re-run.
     */
    inner class KeyValueQuery<out T : Any>(
        val key: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("keyValue", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("keyValue", listener = listener)
        }

        /**
         * LIMIT 1 means the mapper sees zero rows for an absent key and one row otherwise.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            identifier = 1_423_283_066,
            sql = "SELECT key, value FROM keyValue WHERE key=? LIMIT 1",
            mapper = mapper,
            parameters = 1,
        ) {
            bindString(0, key)
        }

        override fun toString(): String = "KeyValue.sq:keyValue"
    }
}

/*
 * Stores typed settings as text rows keyed by string, using generated SQL queries, and converts
 * the text on read. Synchronous getters run a single-row lookup and parse it, falling back to
 * null, 0 or false. Observers turn the same lookup into a query flow that re-runs when the table
 * changes, reads on the io dispatcher and drops repeated values. Every write goes through the
 * transactional upsert.
 */
package sk.o2.keyvaluestore

import app.cash.sqldelight.async.coroutines.awaitAsOneOrNull
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.keyvaluestore.db.KeyValueQueries
import sk.o2.serialization.decodeOrNull

@ContributesBinding(AppScope::class)
@Inject
internal class KeyValueStoreImpl(
    private val keyValueQueries: KeyValueQueries,
    private val dispatcherProvider: DispatcherProvider,
    private val json: Json,
) : KeyValueStore {
    override fun wasAlreadyLogged(): Boolean {
        // A missing row yields false, and so does any text other than exactly "true" or "false".
        // For example, "True" gives false.
        return keyValueQueries.keyValue(WAS_ALREADY_LOGGED).executeAsOneOrNull()?.value_?.toBooleanStrictOrNull() ?: false
    }

    override fun getString(key: String): String? {
        return keyValueQueries.keyValue(key).executeAsOneOrNull()?.value_
    }

    override fun putString(key: String, value: String) {
        upsert(key, value)
    }

    override fun <T> getObject(key: String, serializer: KSerializer<T>): T? {
        // A missing row yields null without calling the decoder, so any failure handling comes
        // from decodeOrNull.
        return keyValueQueries.keyValue(key).executeAsOneOrNull()?.let { json.decodeOrNull(serializer, it.value_, true) }
    }

    override fun <T> putObject(key: String, value: T?, serializer: KSerializer<T>) {
        // A null value is stored as an empty string instead of removing the row, so the key stays
        // present and isEmpty still sees it.
        upsert(key, if (value != null) json.encodeToString(serializer, value) else "")
    }

    override fun getLong(key: String): Long {
        // A missing row or non-numeric text gives 0. For example, "12a" gives 0.
        return keyValueQueries.keyValue(key).executeAsOneOrNull()?.value_?.toLongOrNull() ?: 0
    }

    /**
     * The value comes before the key here, unlike the other put methods.
     */
    override fun putLong(value: Long, key: String) {
        upsert(key, value.toString())
    }

    override fun putBoolean(key: String, value: Boolean) {
        upsert(key, value.toString())
    }

    override fun <T> observeObject(key: String, serializer: KSerializer<T>): Flow<T?> {
        return keyValueQueries.keyValue(key)
            .asFlow()
            .map { query ->
                withContext(dispatcherProvider.io) {
                    // Decoding happens inside withContext on io. distinctUntilChanged then
                    // compares the decoded objects with equals.
                    query.awaitAsOneOrNull()?.value_?.let { json.decodeOrNull(serializer, it, true) }
                }
            }
            .distinctUntilChanged()
    }

    override fun observeBoolean(key: String): Flow<Boolean?> {
        return keyValueQueries.keyValue(key)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
            .map { it?.value_?.toBooleanStrictOrNull() }
            .distinctUntilChanged()
    }

    override fun observeString(key: String): Flow<String?> {
        return keyValueQueries.keyValue(key)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
            .map { it?.value_ }
            .distinctUntilChanged()
    }

    override fun isEmpty(): Boolean {
        // Rows written by putObject(null) still count, so the store is not empty.
        return keyValueQueries.count().executeAsOne() == 0L
    }

    override fun remove(key: String) {
        keyValueQueries.deleteByKey(key)
    }

    // Inserts the value, or updates the existing row when the key is already present.
    private fun upsert(key: String, value: String) {
        keyValueQueries.transaction {
            keyValueQueries.insertNewKeyValue(key, value)
            // A zero count from the insert just above means the key already exists, so the value
            // is written by update instead. The transaction keeps the insert, this check and the
            // update together.
            if (keyValueQueries.rowsChanged().executeAsOne() == 0L) {
                keyValueQueries.updateExisting(value, key)
            }
        }
    }

    private companion object {
        /**
         * Only wasAlreadyLogged reads this key, and it expects putBoolean's "true" or "false"
         * text.
         */
        private const val WAS_ALREADY_LOGGED = "was_already_logged"
    }
}

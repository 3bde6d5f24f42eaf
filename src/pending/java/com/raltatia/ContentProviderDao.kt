/*
 * Implements Database on top of a content provider. Each operation looks up the table's Uri
 * through sdkProviderUris and runs its work inside withProvider, which acquires a client, frees it
 * afterwards and turns any exception into a reported null. Callers map that null to 0, 0L, an
 * empty list or no result. Deletes by list build a literal IN clause, while filtered queries build
 * a clause of '?' placeholders bound to the given values.
 */
package com.raltatia

import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class ContentProviderDao(
    private val resolver: ContentResolver,
    private val sdkProviderUris: SdkProviderUris,
    private val settings: DeviceSdkChecker,
    private val crashReporter: CrashReporter
) : Database {

    /**
     * The InsertOperation serves as the client function; its result is discarded, and a failure
     * has already been reported by withProvider.
     */
    override fun insert(databaseTable: DatabaseTable, contentValues: ContentValues) {
        sdkProviderUris.uriFor(databaseTable)
            .let { uri -> Pair(uri, InsertOperation(uri, contentValues)) }
            .apply { withProvider(resolver, first, second) }
    }

    /**
     * Removes rows whose time_in_millis is below olderThan and returns the count, or 0 when no
     * client is acquired or the call throws.
     */
    override fun deleteOlderThan(databaseTable: DatabaseTable, olderThan: Long) =
        sdkProviderUris.uriFor(databaseTable).let { uri ->
            withProvider(resolver, uri) { client ->
                client?.delete(uri, "time_in_millis<?", arrayOf(olderThan.toString())) ?: 0
            } ?: 0
        }

    /**
     * The provider's Int row count is widened to Long, with 0L when the client is null or the
     * update fails.
     */
    override fun update(databaseTable: DatabaseTable, contentValues: ContentValues, id: Long) =
        sdkProviderUris.uriFor(databaseTable).let { uri ->
            withProvider(resolver, uri) { client ->
                client?.update(uri, contentValues,
                    "id=?",
                    arrayOf(id.toString())
                )?.toLong() ?: 0L
            } ?: 0L
        }

    /**
     * An empty list returns 0 without contacting the provider, which also keeps buildInClause from
     * reading values[0] of an empty list.
     */
    override fun deleteByIds(databaseTable: DatabaseTable, ids: List<Any?>) =
        if (ids.isNotEmpty()) {
            sdkProviderUris.uriFor(databaseTable).let { uri ->
                buildInClause("id", ids).let { queryString ->
                    withProvider(resolver, uri) { client ->
                        client?.delete(uri, queryString, null) ?: 0
                    } ?: 0
                }
            }
        } else 0

    /**
     * The lambda can hand the row back only through the captured var; use closes the cursor, only
     * the first row is mapped, and null means no row, no client or a failure.
     */
    override fun getById(table: CaptureConfig3, id: Long): Any? = sdkProviderUris.uriFor(table).let { uri ->
        var result: Any? = null
        withProvider(resolver, uri) { client ->
            client?.query(uri, null, "id=?", arrayOf(id.toString()), null)?.use {
                if (it.moveToFirst()) {
                    result = table.fromCursor(it)
                }
            }
        }
        result
    }

    override fun deleteWhereIn(table: DatabaseTable, field: String, values: List<Any?>) =
        if (values.isNotEmpty()) {
            sdkProviderUris.uriFor(table).let { uri ->
                buildInClause(field, values).let { queryString ->
                    withProvider(resolver, uri) { client ->
                        client?.delete(uri, queryString, null) ?: 0
                    } ?: 0
                }
            }
        } else 0

    /**
     * The ContentQueryFunction receives the returned list and fills it; values are bound in order
     * to the '?' placeholders of the where clause.
     */
    override fun query(databaseTable: DatabaseTable, fields: List<String>, values: List<String>) =
        arrayListOf<Any?>().apply {
            sdkProviderUris.uriFor(databaseTable).let { uri ->
                Pair(uri, buildWhereClause(fields, values)).run {
                    ContentQueryFunction(
                        first,
                        second,
                        values.toTypedArray(),
                        this@ContentProviderDao,
                        databaseTable,
                        this@apply
                    ).let { queryOperation ->
                        withProvider(resolver, first, queryOperation)
                    }
                }
            }
        }

    override fun queryTaskIds(databaseTable: DatabaseTable, fields: List<String>, values: List<String>) =
        arrayListOf<String>().apply {
            queryDistinct(databaseTable, "task_id", fields, values, TaskIdCollector(
                databaseTable,
                this
            ))
        }

    override fun queryTaskNames(databaseTable: DatabaseTable): ArrayList<String> =
        arrayListOf<String>().apply {
            queryDistinct(databaseTable,
                "task_name",
                emptyList(),
                emptyList(),
                TaskNameCollector(
                    databaseTable,
                    this
                ))
        }

    /**
     * Puts DISTINCT into the single projection column so each field value comes back once;
     * function is handed to QueryOperation with the where clause and its bound values.
     */
    private fun queryDistinct(
        table: DatabaseTable,
        field: String,
        fields: List<String>,
        values: List<String>,
        function: (Cursor) -> Unit
    ) {
        arrayListOf<String>().apply {
            sdkProviderUris.uriFor(table).let { uri ->
                Pair(uri, listOf("DISTINCT $field").toTypedArray()).let { columns ->
                    Pair(columns.second, buildWhereClause(fields, values)).apply {
                        QueryOperation(
                            uri,
                            first,
                            second,
                            values.toTypedArray(),
                            function
                        ).let { queryOperation ->
                            withProvider(resolver, uri, queryOperation)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any Exception, including one thrown while acquiring the client, goes to crashReporter and
     * becomes null.
     */
    private fun <T> withProvider(resolver: ContentResolver, uri: Uri, function: (ContentProviderClient?) -> T?) = try {
        resolver.acquireContentProviderClient(uri).let { client ->
            try {
                function(client)
            } finally {
                // The finally block runs whether function returns or throws, so the client is
                // freed on every path; shouldCloseClient chooses close over release.
                if (settings.shouldCloseClient()) {
                    client?.close()
                } else {
                    client?.release()
                }
            }
        }
    } catch (ex: Exception) {
        crashReporter.logHandledException(ex)
        null
    }

    private object QuoteValue {

        val QUOTER: (Any?) -> CharSequence
            get() = { "\'$it\'" }

    }

    /**
     * Only the first element decides quoting: numbers 3 and 7 give id IN (3, 7), while strings a
     * and b give id IN ('a', 'b'); the list must not be empty.
     */
    private fun buildInClause(field: String, values: List<Any?>) =
        if (values[0] is String) {
            values.joinToString(prefix = "$field IN (", postfix = ")", transform = QuoteValue.QUOTER)
        } else {
            values.joinToString(prefix = "$field IN (", postfix = ")")
        }

    /**
     * Returns null when either list is empty, so the query runs unfiltered.
     */
    private fun buildWhereClause(fields: List<String>, values: List<String>) =
        if (fields.isEmpty() || values.isEmpty()) {  // No filter fields or values
            null
        } else {
            // AND joins the terms when at least two field names differ, and OR when every name
            // equals the last: fields a, b give a = ? AND b = ?, while a, a give a = ? OR a = ?.
            val useAnd = fields.any { it != fields.last() }
            StringBuilder().apply {
                fields.forEachIndexed { index, field ->
                    append("$field = ?")
                    if (index < fields.size - 1) {
                        if (useAnd) append(" AND ") else append(" OR ")
                    }
                }
            }.toString()
        }

}

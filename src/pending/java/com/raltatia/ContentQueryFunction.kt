/*
 * Runs one content-provider query and appends each returned row, converted by the given table, to
 * a caller-owned results list, so callers read rows from that list rather than from the return
 * value.
 */
package com.raltatia

import android.content.ContentProviderClient
import android.database.Cursor
import android.net.Uri
import android.util.Log

internal class ContentQueryFunction(
        private val uri: Uri,
        private val selection: String?,
        private val selectionArgs: Array<String>?,
        private val errorReporter: ContentProviderDao,
        private val table: DatabaseTable<*>,
        private val results: ArrayList<Any?>
) : Function1<ContentProviderClient?, Any?> {

    /**
     * Returns null when there is no client or the provider returns no cursor, and Unit once a
     * query has run, even if it failed.
     */
    override fun invoke(client: ContentProviderClient?): Any? {
        val contentProviderClient = client ?: return null

        return try {
            val cursor: Cursor = contentProviderClient.query(
                    /* uri = */
                    uri,
                    /* projection = */
                    null,
                    /* selection = */
                    selection,
                    /* selectionArgs = */
                    selectionArgs,
                    /* sortOrder = */
                    "id"
            ) ?: return null

            // use closes the cursor even if fromCursor throws; rows arrive in the order of the id
            // column passed as the sort order.
            cursor.use {
                if (it.moveToFirst()) {
                    do {
                        results += table.fromCursor(it)
                    } while (it.moveToNext())
                }
            }
            Unit
        } catch (e: Exception) {
            // Query failures are logged; results keep any rows added before the failure
            Log.e("ContentQueryFunction", "Query failed for $uri", e)
            Unit
        }
    }
}

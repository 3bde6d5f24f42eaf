/*
 * Database exposing the text queries and the sync-timestamp/ETag queries, with Transacter
 * transactions that span both.
 */
package sk.o2.text

import app.cash.sqldelight.Transacter
import sk.o2.text.db.TextsQueries
import sk.o2.text.db.TextsSyncTimestampQueries

interface AppDatabase : Transacter {
    val textsQueries: TextsQueries

    val textsSyncTimestampQueries: TextsSyncTimestampQueries

    companion object
}

/*
 * Maps BroadcastReceiverRecord objects to and from rows of the broadcast_receivers table,
 * supplying the table name, its creation SQL and the column conversions used by the DatabaseTable
 * base class.
 */
package com.raltatia

import android.content.ContentValues
import android.database.Cursor

internal class BroadcastReceiverTable : DatabaseTable<BroadcastReceiverRecord>() {

    override fun getTableName(): String {
        return "broadcast_receivers"
    }

    override fun getCreateTableSql(): String {
        return "create table if not exists broadcast_receivers (" +
                "id TEXT NOT NULL PRIMARY KEY, " +
                "name TEXT NOT NULL" +
                ");"
    }

    override fun toContentValues(item: BroadcastReceiverRecord): ContentValues {
        return ContentValues().apply {
            put("id", item.id)
            put("name", item.name)
        }
    }

    override fun fromCursor(cursor: Cursor): BroadcastReceiverRecord {
        val id = getLong(cursor, "id")
        // A null name column reads back as an empty string, so records built here never hold a
        // null name.
        val name = getString(cursor, "name").orEmpty()
        return BroadcastReceiverRecord(id, name)
    }
}

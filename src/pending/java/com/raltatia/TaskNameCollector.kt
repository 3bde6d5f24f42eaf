/*
 * Cursor callback that appends each row's non-null task_name, read through table, to the shared
 * names list.
 */
package com.raltatia

import android.database.Cursor

class TaskNameCollector(private val table: DatabaseTable, private val names: ArrayList<String>): (Cursor) -> Unit {

    override fun invoke(cursor: Cursor) {
        table.readString(cursor, "task_name")?.apply {
            names.add(this)
        }
    }

}

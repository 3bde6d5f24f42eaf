package sk.o2.complex

import app.cash.sqldelight.db.SqlCursor

// kind 0 reads the sync timestamp column, any other kind reads the pending sync flag.
class CursorValueMapper(
    val kind: Int,
) : Function1<SqlCursor, Any?> {
    /**
     * Only kind 1 picks pendingSync2; every other kind, including 0, maps through syncTimestamp2.
     */
    val mapper: Function1<Any?, Any?> = when(kind){
        1 -> { value: Any? -> PendingSync(value as Boolean?) }
        else -> { value: Any? -> SyncTimestamp(value as Long?) }
    }

    override fun invoke(cursor: SqlCursor): Any? = when(kind) {
        // Only column 0 is read.
        0 -> mapper(cursor.getLong(0))
        else -> mapper(cursor.getBoolean(0))
    }
}

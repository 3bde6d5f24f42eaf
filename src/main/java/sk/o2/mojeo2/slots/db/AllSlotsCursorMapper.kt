package sk.o2.mojeo2.slots.db

import app.cash.sqldelight.db.SqlCursor

// Has no row mapping; every call fails.
private object AllSlotsCursorMapper : (SqlCursor) -> AllSlots {
  override fun invoke(cursor: SqlCursor): AllSlots = throw NullPointerException()
}

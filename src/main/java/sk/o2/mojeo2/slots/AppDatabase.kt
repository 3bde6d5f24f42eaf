/*
 * Declares the SQLDelight database handle that exposes slot queries and can run transactions.
 */
package sk.o2.mojeo2.slots

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.slots.db.SlotQueries

public interface AppDatabase : Transacter {
  public val slotQueries: SlotQueries

  public companion object {
  }
}

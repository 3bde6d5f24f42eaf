/*
 * Exposes the three generated query groups for multi-SIM data on one Transacter, so callers can
 * run calls across them inside a single database transaction.
 */
package sk.o2.mojeo2.multisim

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.multisim.db.MultiSimCategoryQueries
import sk.o2.mojeo2.multisim.db.MultiSimOrderStateQueries
import sk.o2.mojeo2.multisim.db.MultiSimQueries

public interface AppDatabase : Transacter {
  public val multiSimQueries: MultiSimQueries

  public val multiSimCategoryQueries: MultiSimCategoryQueries

  public val multiSimOrderStateQueries: MultiSimOrderStateQueries

  public companion object
}

/*
 * Declares the database entry point: a SQLDelight Transacter that also hands out the device budget
 * and sync timestamp query objects.
 */
package sk.o2.mojeo2.devicebudget

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetQueries
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries

public interface AppDatabase : Transacter {
  public fun deviceBudgetQueries(): DeviceBudgetQueries

  public fun deviceBudgetSyncTimestampQueries(): DeviceBudgetSyncTimestampQueries

  public companion object
}

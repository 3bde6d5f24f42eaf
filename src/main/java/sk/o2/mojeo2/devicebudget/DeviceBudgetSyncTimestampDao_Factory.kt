/*
 * Supplies DeviceBudgetSyncTimestampDao instances built over the sync timestamp queries that its
 * one factory provides.
 */
package sk.o2.mojeo2.devicebudget

import dagger.internal.Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DeviceBudgetSyncTimestampQueriesFactory

internal class DeviceBudgetSyncTimestampDao_Factory(
  private val queriesFactory: DatabaseModule_DeviceBudgetSyncTimestampQueriesFactory,
) : Factory<DeviceBudgetSyncTimestampDao> {
  /**
   * Makes a new DAO on every call, over whatever the queries factory returns.
   */
  public override fun `get`(): DeviceBudgetSyncTimestampDao =
      DeviceBudgetSyncTimestampDao(queriesFactory.get())

  public companion object
}

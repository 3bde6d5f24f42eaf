package sk.o2.mojeo2.devicebudget.db

/**
 * The syncTimestamp column of one deviceBudgetSyncTimestamp row.
 */
data class SyncTimestamp(
  val syncTimestamp: Long?,
)

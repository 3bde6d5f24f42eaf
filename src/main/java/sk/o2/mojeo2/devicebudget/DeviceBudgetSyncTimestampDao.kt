/*
 * Exposes the sync-timestamp queries as an injectable dependency for the repository and syncer.
 */
package sk.o2.mojeo2.devicebudget

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.devicebudget.db.DeviceBudgetSyncTimestampQueries

@Inject
public class DeviceBudgetSyncTimestampDao(val queries: DeviceBudgetSyncTimestampQueries)

/*
 * Supplies BundlingSyncTimestampQueries from AppDatabase. Unlike the internal query factories in
 * the main source set, this class sits in the pending source set and is public.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling.db.BundlingSyncTimestampQueries
import sk.o2.mojeo2.db.AppDatabase

public class DatabaseModule_BundlingSyncTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<BundlingSyncTimestampQueries> {
  /**
   * Reads bundlingSyncTimestampQueries from the database fetched on this call; if that value is
   * null, checkNotNull throws with the message below, so no null is handed to callers.
   */
  public override fun `get`(): BundlingSyncTimestampQueries {
    return Preconditions.checkNotNull(appDatabaseProvider.get().bundlingSyncTimestampQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}

/*
 * Provides BlockedCallQueries by delegating to the AppDatabase supplied through the constructor's
 * provider.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.callblocker.db.BlockedCallQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_BlockedCallQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<BlockedCallQueries> {
  /**
   * A null blockedCallQueries is rejected by checkNotNull, so callers get an exception instead of
   * a null value.
   */
  public override fun `get`(): BlockedCallQueries {
    return Preconditions.checkNotNull(appDatabaseProvider.get().blockedCallQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}

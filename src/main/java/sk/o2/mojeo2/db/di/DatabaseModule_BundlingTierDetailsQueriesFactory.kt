/*
 * Supplies BundlingTierDetailsQueries by reading the matching property of the AppDatabase obtained
 * from the provider.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling.db.BundlingTierDetailsQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_BundlingTierDetailsQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<BundlingTierDetailsQueries> {
  /**
   * The factory keeps no reference to the result; a null bundlingTierDetailsQueries makes
   * checkNotNull throw with this message instead of handing null to callers.
   */
  public override fun `get`(): BundlingTierDetailsQueries {
    return Preconditions.checkNotNull(appDatabaseProvider.get().bundlingTierDetailsQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}

/*
 * Supplies BundlingBenefitUsageQueries to injection sites by reading them from the AppDatabase
 * provider.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsageQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_BundlingBenefitUsageQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<BundlingBenefitUsageQueries> {
  /**
   * Each call resolves AppDatabase afresh and passes bundlingBenefitUsageQueries through
   * Preconditions.checkNotNull, which throws instead of returning null.
   */
  public override fun `get`(): BundlingBenefitUsageQueries {
    return Preconditions.checkNotNull(appDatabaseProvider.get().bundlingBenefitUsageQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}

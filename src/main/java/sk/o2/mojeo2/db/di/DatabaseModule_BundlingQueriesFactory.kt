/*
 * Dagger factory exposing the bundlingQueries of AppDatabase as BundlingQueries.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling.db.BundlingQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_BundlingQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<BundlingQueries> {
  /**
   * Both steps, fetching the database and checking the property for null, happen on every get()
   * call, with no value stored between calls.
   */
  public override fun `get`(): BundlingQueries {
    return Preconditions.checkNotNull(appDatabaseProvider.get().bundlingQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}

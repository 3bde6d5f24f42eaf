/*
 * Dagger factory whose get() returns the bundlingAvatarQueries of the AppDatabase.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.bundling.db.BundlingAvatarQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_BundlingAvatarQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<BundlingAvatarQueries> {
  /**
   * The database is resolved when get() is called, not when the factory is built, and the property
   * it returns must be non-null.
   */
  public override fun `get`(): BundlingAvatarQueries {
    return Preconditions.checkNotNull(appDatabaseProvider.get().bundlingAvatarQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}

/*
 * Dagger factory returning AppDatabase's totalUsageQueries. It fetches the database from its
 * provider on every get().
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.mojeo2.usage.db.TotalUsageQueries

internal class DatabaseModule_TotalUsageQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<TotalUsageQueries> {
  /**
   * When the property is null, checkNotNull throws with this message rather than passing the null
   * on.
   */
  override fun get(): TotalUsageQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().totalUsageQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}

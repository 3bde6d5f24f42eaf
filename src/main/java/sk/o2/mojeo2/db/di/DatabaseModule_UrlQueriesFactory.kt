/*
 * Dagger factory that returns AppDatabase's urlQueries. It resolves the database through
 * appDatabaseProvider each time get() runs.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.url.db.UrlQueries

internal class DatabaseModule_UrlQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<UrlQueries> {
  /**
   * A null property makes checkNotNull throw with the given message, so callers never get null.
   */
  override fun get(): UrlQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().urlQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}

/*
 * Dagger factory that returns AppDatabase's textsQueries. It resolves the database from its
 * provider on each get() call.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.text.db.TextsQueries

internal class DatabaseModule_TextsQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<TextsQueries> {
  /**
   * A null property makes checkNotNull throw with this message instead of returning null.
   */
  override fun get(): TextsQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().textsQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}

/*
 * Dagger factory that hands out the TextsSyncTimestampQueries exposed by AppDatabase. The database
 * is obtained from appDatabaseProvider whenever get() is called.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.text.db.TextsSyncTimestampQueries

internal class DatabaseModule_TextsSyncTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<TextsSyncTimestampQueries> {
  /**
   * checkNotNull turns a null result into a NullPointerException carrying the message below, so a
   * null is never returned.
   */
  override fun get(): TextsSyncTimestampQueries =
      Preconditions.checkNotNull(
        appDatabaseProvider.get().textsSyncTimestampQueries,
        "Cannot return null from a non-@Nullable @Provides method",
      )

  public companion object
}

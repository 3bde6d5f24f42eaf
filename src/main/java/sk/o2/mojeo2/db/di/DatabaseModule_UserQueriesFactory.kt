/*
 * Dagger factory that supplies AppDatabase's userQueries. The database comes from its provider on
 * each get() call.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.db.AppDatabase
import sk.o2.user.db.UserQueries

internal class DatabaseModule_UserQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<UserQueries> {
  /**
   * checkNotNull throws with this message if the property is null, instead of returning null.
   */
  override fun get(): UserQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().userQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}

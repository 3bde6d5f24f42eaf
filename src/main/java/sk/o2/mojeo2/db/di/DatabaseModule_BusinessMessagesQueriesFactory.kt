/*
 * Provides BusinessMessageQueries, read from the businessMessageQueries property of AppDatabase,
 * even though the class name uses BusinessMessages.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.businessmessages.db.BusinessMessageQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_BusinessMessagesQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<BusinessMessageQueries> {
  /**
   * Resolves the database from its provider at call time; checkNotNull turns a null property into
   * an exception with the message below.
   */
  public override fun `get`(): BusinessMessageQueries {
    return Preconditions.checkNotNull(appDatabaseProvider.get().businessMessageQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}

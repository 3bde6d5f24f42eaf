/*
 * Hands Dagger the ApprovalQueries held by AppDatabase.
 */
package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.approvals.db.ApprovalQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_ApprovalQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ApprovalQueries> {
  /**
   * Asks the provider for the database on every call and reads approvalQueries from it;
   * checkNotNull throws with the given message if that property is null.
   */
  public override fun `get`(): ApprovalQueries {
    return Preconditions.checkNotNull(appDatabaseProvider.get().approvalQueries,
        "Cannot return null from a non-@Nullable @Provides method")
  }

  public companion object {
  }
}

package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestampQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_MemberGetMemberSyncTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<MemberGetMemberSyncTimestampQueries> {
  /**
   * Fetches memberGetMemberSyncTimestampQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): MemberGetMemberSyncTimestampQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().syncTimestampQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}

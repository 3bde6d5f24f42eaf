package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberQueries
import sk.o2.mojeo2.db.AppDatabase

internal class DatabaseModule_MemberGetMemberQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<MemberGetMemberQueries> {
  /**
   * Fetches memberGetMemberQueries from AppDatabase per call. A null throws NullPointerException with the
   * message.
   */
  override fun get(): MemberGetMemberQueries = Preconditions.checkNotNull(
    appDatabaseProvider.get().memberGetMemberQueries,
    "Cannot return null from a non-@Nullable @Provides method",
  )

  public companion object
}

/*
 * Creates a MemberGetMemberDao on each get() from MemberGetMemberQueries supplied by the database
 * module's factory and a DispatcherProvider. Both inputs are kept as providers and read only
 * inside get(), so building this factory does no work and each call yields a new DAO.
 */
package sk.o2.mojeo2.membergetmember.data

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.db.di.DatabaseModule_MemberGetMemberQueriesFactory
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberQueries

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "RedundantVisibilityModifier",
  "RedundantSuppression",
  "DEPRECATION"
)
internal class MemberGetMemberDao_Factory(
  memberGetMemberQueriesFactory: DatabaseModule_MemberGetMemberQueriesFactory,
  dispatcherProvider: Provider<*>
) : Factory<MemberGetMemberDao> {

  private val memberGetMemberQueriesFactory: Provider<*> = memberGetMemberQueriesFactory

  private val dispatcherProvider: Provider<DispatcherProvider> =
      dispatcherProvider as Provider<DispatcherProvider>

  /**
   * The queries come from a star-projected provider and are cast here; they go first, with the
   * dispatcher provider second.
   */
  override fun `get`(): MemberGetMemberDao =
      MemberGetMemberDao(memberGetMemberQueriesFactory.get() as MemberGetMemberQueries,
      dispatcherProvider.get())

  public companion object
}

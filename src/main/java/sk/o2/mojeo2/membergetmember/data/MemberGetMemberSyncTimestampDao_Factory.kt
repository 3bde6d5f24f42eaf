/*
 * Creates a MemberGetMemberSyncTimestampDao on each get() from the sync-timestamp queries supplied
 * by the database module's factory, casting the star-projected provider result to
 * MemberGetMemberSyncTimestampQueries first.
 */
package sk.o2.mojeo2.membergetmember.data

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.mojeo2.db.di.DatabaseModule_MemberGetMemberSyncTimestampQueriesFactory
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestampQueries

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "RedundantVisibilityModifier",
  "RedundantSuppression",
  "DEPRECATION"
)
internal class MemberGetMemberSyncTimestampDao_Factory(
  queriesFactory: DatabaseModule_MemberGetMemberSyncTimestampQueriesFactory
) : Factory<MemberGetMemberSyncTimestampDao> {

  private val queriesFactory: Provider<*> = queriesFactory

  override fun `get`(): MemberGetMemberSyncTimestampDao =
      MemberGetMemberSyncTimestampDao(queriesFactory.get() as MemberGetMemberSyncTimestampQueries)

  public companion object
}

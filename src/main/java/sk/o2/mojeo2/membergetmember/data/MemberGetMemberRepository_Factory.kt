/*
 * Assembles a MemberGetMemberRepository from five provided inputs plus the system clock. Each
 * get() call reads the API client, subscriber id, sync-timestamp DAO, DAO and DaoTransactor from
 * their providers and passes them in that order, with Clock.System fixed as the second argument.
 * The DAO factory is kept with its concrete type, so its result needs no cast, while the other
 * four are star-projected and cast.
 */
package sk.o2.mojeo2.membergetmember.data

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import kotlin.time.Clock
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.mojeo2.membergetmember.remote.MemberGetMemberApiClient
import sk.o2.mojeo2.membergetmember.remote.MemberGetMemberApiClient_Factory
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberId

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "RedundantVisibilityModifier",
  "RedundantSuppression",
  "DEPRECATION"
)
internal class MemberGetMemberRepository_Factory(
  apiClientFactory: MemberGetMemberApiClient_Factory,
  subscriberIdFactory: InstanceFactory<*>,
  syncTimestampDaoFactory: MemberGetMemberSyncTimestampDao_Factory,
  daoFactory: MemberGetMemberDao_Factory,
  daoTransactorFactory: DatabaseModule_DaoTransacterFactory
) : Factory<MemberGetMemberRepository> {

  private val apiClientFactory: Provider<*> = apiClientFactory

  /**
   * An InstanceFactory returns the single value it was created with, so every repository built by
   * this factory receives the same SubscriberId.
   */
  private val subscriberIdFactory: Provider<*> = subscriberIdFactory

  private val syncTimestampDaoFactory: Provider<*> = syncTimestampDaoFactory

  private val daoFactory: MemberGetMemberDao_Factory = daoFactory

  private val daoTransactorFactory: Provider<*> = daoTransactorFactory

  override fun `get`(): MemberGetMemberRepository = MemberGetMemberRepository(
      apiClientFactory.get() as MemberGetMemberApiClient,
      Clock.System, subscriberIdFactory.get() as SubscriberId,
      syncTimestampDaoFactory.get() as MemberGetMemberSyncTimestampDao, daoFactory.get(),
      daoTransactorFactory.get() as DaoTransactor)

  public companion object
}

/*
 * Builds a MemberGetMemberSyncer for Dagger by taking one instance from each of five providers on
 * every get call. The dispatchers and repository arrive as plain providers. The timestamp DAO, the
 * natural-sync helper and the subscriber id arrive as concrete factories and are stored widened to
 * Provider, so get treats all five the same way. Nothing is cached here, so each call constructs a
 * new syncer and shares dependencies only where the providers themselves return shared instances.
 */
package sk.o2.mojeo2.membergetmember.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.membergetmember.data.MemberGetMemberRepository
import sk.o2.mojeo2.membergetmember.data.MemberGetMemberSyncTimestampDao
import sk.o2.mojeo2.membergetmember.data.MemberGetMemberSyncTimestampDao_Factory
import sk.o2.mojeo2.membergetmember.data.MemberGetMemberSyncer
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

internal class MemberGetMemberModule_MemberGetMemberSyncerFactory(
  public val dispatcherProvider: Provider<DispatcherProvider>,
  public val repositoryProvider: Provider<MemberGetMemberRepository>,
  syncTimestampDaoFactory: MemberGetMemberSyncTimestampDao_Factory,
  naturalSyncHelperFactory: SyncUtilsModule_NaturalSyncHelperFactory,
  subscriberIdFactory: InstanceFactory<SubscriberId>,
) : Factory<MemberGetMemberSyncer> {
  public val syncTimestampDaoProvider: Provider<MemberGetMemberSyncTimestampDao> = syncTimestampDaoFactory
  public val naturalSyncHelperProvider: Provider<NaturalSyncHelper> = naturalSyncHelperFactory
  /**
   * The subscriber id comes from an InstanceFactory, so each syncer built here receives the
   * SubscriberId instance that was bound into the graph.
   */
  public val subscriberIdProvider: Provider<SubscriberId> = subscriberIdFactory

  public override fun `get`(): MemberGetMemberSyncer {
    // Each provider is queried exactly once per call, in the order of the syncer's constructor
    // parameters.
    return MemberGetMemberSyncer(
      dispatcherProvider.get(),
      repositoryProvider.get(),
      syncTimestampDaoProvider.get(),
      naturalSyncHelperProvider.get(),
      subscriberIdProvider.get(),
    )
  }

  public companion object
}

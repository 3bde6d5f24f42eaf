/*
 * Builds PostPaidNaturalSyncHelperImpl for Dagger. Each get() resolves a NaturalSyncHelper and
 * then a SubscriberDao from the two held providers, in that order, and passes both to a new
 * instance.
 */
package sk.o2.mojeo2.subscriber

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

/**
 * The constructor takes the concrete module factories but keeps them only as Provider fields, so
 * get() relies on nothing beyond the Provider interface.
 */
internal class PostPaidNaturalSyncHelperImpl_Factory(
  naturalSyncHelper: SyncUtilsModule_NaturalSyncHelperFactory,
  subscriberDao: SubscriberAppModule_SubscriberDaoFactory,
) : Factory<PostPaidNaturalSyncHelperImpl> {
  @JvmField
  public val naturalSyncHelper: Provider<NaturalSyncHelper> = naturalSyncHelper

  @JvmField
  public val subscriberDao: Provider<SubscriberDao> = subscriberDao

  override fun `get`(): PostPaidNaturalSyncHelperImpl = PostPaidNaturalSyncHelperImpl(naturalSyncHelper.`get`(),
      subscriberDao.`get`())

  public companion object
}

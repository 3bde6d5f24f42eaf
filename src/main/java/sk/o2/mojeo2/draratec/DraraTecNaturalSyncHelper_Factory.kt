package sk.o2.mojeo2.draratec

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

/**
 * Keeps providers, not instances. Each get() asks both providers again and builds a new
 * DraraTecNaturalSyncHelper from whatever they return.
 */
internal class DraraTecNaturalSyncHelper_Factory(
  naturalSyncHelperProvider: SyncUtilsModule_NaturalSyncHelperFactory,
  subscriberDaoProvider: SubscriberAppModule_SubscriberDaoFactory
) : Factory<DraraTecNaturalSyncHelper> {
  /**
   * Widened to Provider so get() depends only on the provider contract, not the concrete module
   * factory.
   */
  private val naturalSyncHelperProvider: Provider<NaturalSyncHelper> =
      naturalSyncHelperProvider

  private val subscriberDaoProvider: Provider<SubscriberDao> = subscriberDaoProvider

  override fun `get`(): DraraTecNaturalSyncHelper =
      newInstance(naturalSyncHelperProvider.get(), subscriberDaoProvider.get())

  public companion object {
    @JvmStatic
    public fun create(naturalSyncHelperProvider: SyncUtilsModule_NaturalSyncHelperFactory,
        subscriberDaoProvider: SubscriberAppModule_SubscriberDaoFactory):
        DraraTecNaturalSyncHelper_Factory = DraraTecNaturalSyncHelper_Factory(naturalSyncHelperProvider,
        subscriberDaoProvider)

    // Argument order must match the DraraTecNaturalSyncHelper constructor: sync helper first, then
    // dao.
    @JvmStatic
    public fun newInstance(naturalSyncHelper: NaturalSyncHelper, subscriberDao: SubscriberDao):
        DraraTecNaturalSyncHelper = DraraTecNaturalSyncHelper(naturalSyncHelper, subscriberDao)
  }
}

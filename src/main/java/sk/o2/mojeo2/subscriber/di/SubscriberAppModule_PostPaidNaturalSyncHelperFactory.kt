/*
 * Dagger factory that builds a PostPaidNaturalSyncHelperImpl from a NaturalSyncHelper and a
 * SubscriberDao. get resolves both providers on each call and passes the results to newInstance,
 * so each call constructs a new helper.
 */
package sk.o2.mojeo2.subscriber.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.mojeo2.subscriber.PostPaidNaturalSyncHelper
import sk.o2.mojeo2.subscriber.PostPaidNaturalSyncHelperImpl
import sk.o2.subscriber.SubscriberDao
import sk.o2.sync.NaturalSyncHelper

internal class SubscriberAppModule_PostPaidNaturalSyncHelperFactory(
  private val naturalSyncHelper: Provider<NaturalSyncHelper>,
  private val subscriberDao: Provider<SubscriberDao>,
) : Factory<PostPaidNaturalSyncHelper> {
  override fun `get`(): PostPaidNaturalSyncHelper =
      newInstance(naturalSyncHelper.get(), subscriberDao.get())

  companion object {
    // JvmStatic lets Java callers reach newInstance as a static method when the dependencies are
    // already in hand.
    @JvmStatic
    fun newInstance(naturalSyncHelper: NaturalSyncHelper, subscriberDao: SubscriberDao):
        PostPaidNaturalSyncHelper = PostPaidNaturalSyncHelperImpl(naturalSyncHelper, subscriberDao)
  }
}

/*
 * Dagger factory for the mojeo2 SubscriberRepositoryImpl tied to one subscriber id. get takes the
 * id and a SubscriberDao from their providers and hands them to newInstance. newInstance passes
 * them to the implementation in the opposite order, dao first and then id.
 */
package sk.o2.mojeo2.subscriber.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.SubscriberRepositoryImpl
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

internal class SubscriberModule_SubscriberRepositoryFactory(
  private val subscriberId: Provider<SubscriberId>,
  subscriberDao: SubscriberAppModule_SubscriberDaoFactory,
) : Factory<SubscriberRepository> {
  /**
   * The constructor takes the concrete dao factory but stores it only as a Provider of
   * SubscriberDao.
   */
  private val subscriberDao: Provider<SubscriberDao> = subscriberDao

  override fun `get`(): SubscriberRepository =
      newInstance(subscriberId.get(), subscriberDao.get())

  companion object {
    @JvmStatic
    fun newInstance(subscriberId: SubscriberId, subscriberDao: SubscriberDao):
        SubscriberRepository = SubscriberRepositoryImpl(subscriberDao, subscriberId)
  }
}

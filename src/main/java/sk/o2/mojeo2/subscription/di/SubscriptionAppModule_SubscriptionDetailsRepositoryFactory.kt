/*
 * Dagger factory that wraps a SubscriptionDetailsDao provider and builds the subscription details
 * repository from it.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.mojeo2.subscription.SubscriptionDetailsDao
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepository
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepositoryImpl

public class SubscriptionAppModule_SubscriptionDetailsRepositoryFactory(
  private val subscriptionDetailsDao: Provider<SubscriptionDetailsDao>
) : Factory<SubscriptionDetailsRepository> {
  /**
   * The DAO is resolved on every call, so each call creates a new
   * SubscriptionDetailsRepositoryImpl that is exposed as SubscriptionDetailsRepository.
   */
  public override fun `get`(): SubscriptionDetailsRepositoryImpl =
      SubscriptionDetailsRepositoryImpl(subscriptionDetailsDao.get())

  public companion object
}

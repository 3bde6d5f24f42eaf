/*
 * Dagger factory that builds the subscription processor for the ApiComplexProcessor binding.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import sk.o2.complex.ApiComplexProcessor
import sk.o2.mojeo2.subscription.SubscriptionComplexProcessor

public class SubscriptionModule_SubscriptionComplexProcessorFactory(
  private val subscriptionDao: SubscriptionAppModule_SubscriptionDaoFactory
) : Factory<ApiComplexProcessor> {
  public override fun `get`(): SubscriptionComplexProcessor =
      SubscriptionComplexProcessor(subscriptionDao.get())

  public companion object
}

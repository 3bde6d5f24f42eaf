/*
 * Dagger factory that builds the subscription-details product catalogue processor from a
 * SubscriptionDetailsDao provider.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.mojeo2.subscription.SubscriptionDetailsDao
import sk.o2.mojeo2.subscription.SubscriptionDetailsProductCatalogueProcessor
import sk.o2.productcatalogue.ProductCatalogueProcessor

public class SubscriptionAppModule_SubscriptionDetailsProductCatalogueProcessorFactory(
  private val subscriptionDetailsDao: Provider<SubscriptionDetailsDao>
) : Factory<ProductCatalogueProcessor> {
  /**
   * The DAO is resolved on every call, and a new SubscriptionDetailsProductCatalogueProcessor is
   * returned under the ProductCatalogueProcessor binding.
   */
  public override fun `get`(): SubscriptionDetailsProductCatalogueProcessor =
      SubscriptionDetailsProductCatalogueProcessor(subscriptionDetailsDao.get())

  public companion object
}

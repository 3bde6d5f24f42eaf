/*
 * Dagger factory for SubscriptionDetailsProductCatalogueProcessor. Each get() takes a DAO from the
 * details DAO factory and the environment config from an InstanceFactory, then builds a new
 * processor.
 */
package sk.o2.mojeo2.subscription

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import sk.o2.base.EnvironmentConfig

/**
 * The DAO factory is kept with its concrete type, while the config factory is upcast to Provider.
 */
public class SubscriptionDetailsProductCatalogueProcessor_Factory(
  @JvmField
  public val subscriptionDetailsDaoProvider: SubscriptionDetailsDaoImpl_Factory,
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
) : Factory<SubscriptionDetailsProductCatalogueProcessor> {
  @JvmField
  public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

  override fun `get`(): SubscriptionDetailsProductCatalogueProcessor =
      SubscriptionDetailsProductCatalogueProcessor(subscriptionDetailsDaoProvider.`get`(), environmentConfigProvider.`get`())

  public companion object
}

/*
 * Builds a ServiceApiClientImpl for Dagger. Each get() call pulls an HttpClient, a SubscriberId
 * and a DAO from their providers and passes them to the constructor.
 */
package sk.o2.services.remote

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import io.ktor.client.HttpClient

import sk.o2.services.di.ServiceAppModule_ServicesAssetUpdateTimestampDaoFactory
import sk.o2.subscriber.SubscriberId

internal class ServiceApiClientImpl_Factory(
  public val httpClientProvider: Provider<*>,
  public val subscriberIdProvider: InstanceFactory<*>,
  public val daoProvider: ServiceAppModule_ServicesAssetUpdateTimestampDaoFactory,
) : Factory<ServiceApiClientImpl> {
  override fun `get`(): ServiceApiClientImpl {
    // The star-typed providers need a cast, and a provider that yields any other type fails here
    // with ClassCastException.
    val httpClient = httpClientProvider.`get`() as HttpClient
    val subscriberId = subscriberIdProvider.`get`() as SubscriberId
    val dao = daoProvider.`get`()
    return ServiceApiClientImpl(httpClient, subscriberId, dao)
  }

  public companion object
}

package sk.o2.nbo.remote.di

import dagger.internal.Factory
import dagger.internal.Provider

import io.ktor.client.HttpClient

import sk.o2.nbo.NboApiClient
import sk.o2.nbo.remote.NboApiClientV2

internal class NboApiClientV2Module_NboApiClientFactory(
  private val ktorClient: Provider<HttpClient>,
) : Factory<NboApiClient> {
  /**
   * Each call builds a new client; nothing here caches it.
   */
  override fun get(): NboApiClient {
    return NboApiClientV2(ktorClient.get())
  }

  companion object
}

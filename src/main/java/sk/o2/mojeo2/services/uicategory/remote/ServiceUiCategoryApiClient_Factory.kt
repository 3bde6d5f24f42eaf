/*
 * Builds a new ServiceUiCategoryApiClient on each get() call around the HttpClient taken from the
 * injected Provider, passing it through unchanged.
 */
package sk.o2.mojeo2.services.uicategory.remote

import dagger.internal.Factory
import dagger.internal.Provider

import io.ktor.client.HttpClient

/**
 * Dagger factory for [ServiceUiCategoryApiClient].
 */
public class ServiceUiCategoryApiClient_Factory(
  private val httpClientProvider: Provider<HttpClient>,
) : Factory<ServiceUiCategoryApiClient> {
  override fun get(): ServiceUiCategoryApiClient = ServiceUiCategoryApiClient(httpClientProvider.get())

  public companion object
}

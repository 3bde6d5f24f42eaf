/*
 * Dagger factory that builds a new PromotionApiClientImpl on each get(). It reads the HttpClient
 * from its provider at that moment.
 */
package sk.o2.mojeo2.promotion.remote

import dagger.internal.Factory
import dagger.internal.Provider

import io.ktor.client.HttpClient

internal class PromotionApiClientImpl_Factory(
  private val httpClient: Provider<HttpClient>,
) : Factory<PromotionApiClientImpl> {
  override fun get(): PromotionApiClientImpl = PromotionApiClientImpl(httpClient.get())

  public companion object
}

/*
 * A Dagger Factory that builds a new DraraTecApiClientImpl on each get() call. It passes in the
 * HttpClient that httpClientProvider supplies at that moment.
 */
package sk.o2.mojeo2.draratec.remote

import dagger.internal.Factory
import dagger.internal.Provider

import io.ktor.client.HttpClient

internal class DraraTecApiClientImpl_Factory(
    @JvmField val httpClientProvider: Provider<HttpClient>
) : Factory<DraraTecApiClientImpl> {
  override fun get(): DraraTecApiClientImpl {
    return DraraTecApiClientImpl(httpClientProvider.get())
  }

  companion object
}

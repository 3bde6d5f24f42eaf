/*
 * Dagger factory that creates a PushApiClientImpl, asking its provider for the HttpClient on each
 * get() call.
 */
package sk.o2.push.token

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

class PushApiClientImpl_Factory(
  private val httpClientProvider: Provider<HttpClient>
) : Factory<PushApiClientImpl> {
  override fun get(): PushApiClientImpl {
    return PushApiClientImpl(httpClientProvider.get())
  }
}

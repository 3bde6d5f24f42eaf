package sk.o2.mojeo2.velsario.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

/**
 * Dagger Factory that builds VelsaRioApiClientImpl around an HttpClient taken from its
 * provider.
 */
internal class VelsaRioApiClientImpl_Factory(
  public val httpClientProvider: Provider<HttpClient>,
) : Factory<VelsaRioApiClientImpl> {
  /**
   * Each call reads the provider again and constructs a new client around what it returns.
   */
  override fun `get`(): VelsaRioApiClientImpl =
      newInstance(httpClientProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(httpClient: HttpClient): VelsaRioApiClientImpl =
        VelsaRioApiClientImpl(httpClient)
  }
}

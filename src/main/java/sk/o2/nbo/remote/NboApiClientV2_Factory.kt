/*
 * Gives Dagger a new NboApiClientV2 on each get call, built around whatever HttpClient the
 * injected provider returns.
 */
package sk.o2.nbo.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

public class NboApiClientV2_Factory(
  public val ktorClientProvider: Provider<HttpClient>,
) : Factory<NboApiClientV2> {
  public override fun `get`(): NboApiClientV2 = NboApiClientV2(ktorClientProvider.get())

  public companion object
}

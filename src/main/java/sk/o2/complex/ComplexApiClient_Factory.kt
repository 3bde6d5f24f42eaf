/*
 * Creates a ComplexApiClient around an HttpClient. Every get reads the HttpClient provider again
 * and builds a new client, while newInstance builds one from an HttpClient the caller already
 * holds.
 */
package sk.o2.complex

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

public class ComplexApiClient_Factory(
  private val httpClientProvider: Provider<HttpClient>,
) : Factory<ComplexApiClient> {
  public override fun `get`(): ComplexApiClient = newInstance(httpClientProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(httpClient: HttpClient): ComplexApiClient =
        ComplexApiClient(httpClient)
  }
}

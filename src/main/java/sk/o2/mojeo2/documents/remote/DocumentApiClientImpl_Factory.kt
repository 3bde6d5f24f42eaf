/*
 * Builds a DocumentApiClientImpl for Dagger. It passes in the HttpClient returned by the injected
 * provider, and each get call constructs a new client around whatever instance that provider
 * yields.
 */
package sk.o2.mojeo2.documents.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
internal class DocumentApiClientImpl_Factory(
  public val httpClientProvider: Provider<HttpClient>,
) : Factory<DocumentApiClientImpl> {
  public override fun `get`(): DocumentApiClientImpl =
      DocumentApiClientImpl(httpClientProvider.`get`())

  public companion object
}

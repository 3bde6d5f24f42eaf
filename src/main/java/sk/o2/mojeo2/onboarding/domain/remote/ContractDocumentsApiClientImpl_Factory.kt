/*
 * Creates a ContractDocumentsApiClientImpl from a Json instance and from an HttpClient that comes
 * from an untyped provider.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import sk.o2.serialization.SerializationModule_JsonFactory

public class ContractDocumentsApiClientImpl_Factory(
  private val httpClientProvider: Provider<Any>,
) : Factory<ContractDocumentsApiClientImpl> {
  public override fun `get`(): ContractDocumentsApiClientImpl {
    // Json comes from a direct call to the serialization module's factory on each get() call, not
    // from an injected provider.
    val json: Json = SerializationModule_JsonFactory.json()
    // The cast to HttpClient throws ClassCastException if the provider is bound to some other
    // type.
    return ContractDocumentsApiClientImpl(json = json, ktorClient
      = httpClientProvider.`get`() as HttpClient)
  }

  public companion object
}

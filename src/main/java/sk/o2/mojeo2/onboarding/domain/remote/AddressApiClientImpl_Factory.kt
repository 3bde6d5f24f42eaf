/*
 * Builds an AddressApiClientImpl from an untyped provider and resolves the HttpClient again on
 * every get() call.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

public class AddressApiClientImpl_Factory(
  private val httpClientProvider: Provider<Any>,
) : Factory<AddressApiClientImpl> {
  /**
   * The provider's result is cast, so a binding that is not an HttpClient throws
   * ClassCastException at this point.
   */
  public override fun `get`(): AddressApiClientImpl =
      AddressApiClientImpl(ktorClient = httpClientProvider.`get`() as HttpClient)

  public companion object
}

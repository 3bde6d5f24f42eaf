/*
 * Dagger factory that builds a new OtpApiClientImpl on every get() call, passing in the HttpClient
 * its provider supplies at that moment.
 */
package sk.o2.mojeo2.otp.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

public class OtpApiClientImpl_Factory(
  private val httpClientProvider: Provider<HttpClient>,
) : Factory<OtpApiClientImpl> {
  override fun `get`(): OtpApiClientImpl = OtpApiClientImpl(
    httpClientProvider.`get`(),
  )

  public companion object
}

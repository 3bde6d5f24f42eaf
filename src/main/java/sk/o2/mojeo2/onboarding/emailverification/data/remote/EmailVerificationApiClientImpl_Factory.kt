/*
 * Builds an EmailVerificationApiClientImpl and takes a fresh HttpClient from an untyped provider
 * on every get() call.
 */
package sk.o2.mojeo2.onboarding.emailverification.data.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

internal class EmailVerificationApiClientImpl_Factory(
  private val httpClientProvider: Provider<Any>,
) : Factory<EmailVerificationApiClientImpl> {
  /**
   * The unchecked cast throws ClassCastException if the provider yields anything other than an
   * HttpClient.
   */
  public override fun `get`(): EmailVerificationApiClientImpl =
      EmailVerificationApiClientImpl(ktorClient = httpClientProvider.`get`() as HttpClient)

  public companion object
}

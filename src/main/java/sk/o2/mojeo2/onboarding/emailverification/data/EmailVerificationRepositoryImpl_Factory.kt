/*
 * Builds an EmailVerificationRepositoryImpl around an EmailVerificationApiClient, which it
 * resolves from an untyped provider on every get() call.
 */
package sk.o2.mojeo2.onboarding.emailverification.data

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.mojeo2.onboarding.emailverification.data.remote.EmailVerificationApiClient

internal class EmailVerificationRepositoryImpl_Factory(
  private val emailVerificationApiClientProvider: Provider<Any>,
) : Factory<EmailVerificationRepositoryImpl> {
  /**
   * A provider bound to something other than an EmailVerificationApiClient makes this cast throw
   * ClassCastException.
   */
  public override fun `get`(): EmailVerificationRepositoryImpl =
      EmailVerificationRepositoryImpl(apiClient =
      emailVerificationApiClientProvider.`get`() as EmailVerificationApiClient)

  public companion object
}

/*
 * Dagger Factory for EmailDomainVerifierApiClient; its get builds nothing and throws
 * NullPointerException on every call.
 */
package sk.o2.mojeo2.onboarding.domain

import dagger.internal.Factory

public class EmailDomainVerifierApiClient_Factory :
  Factory<EmailDomainVerifierApiClient> {
  public override fun `get`(): EmailDomainVerifierApiClient = throw
      NullPointerException()

  public companion object
}

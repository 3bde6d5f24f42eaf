/*
 * Dagger Factory for EmailDomainVerifier from the emailverification package, declared in the
 * onboarding package; get always throws NullPointerException.
 */
package sk.o2.mojeo2.onboarding.domain

import dagger.internal.Factory
import sk.o2.mojeo2.emailverification.domain.EmailDomainVerifier

public class EmailDomainVerifier_Factory : Factory<EmailDomainVerifier> {
  public override fun `get`(): EmailDomainVerifier = throw
      NullPointerException()

  public companion object
}

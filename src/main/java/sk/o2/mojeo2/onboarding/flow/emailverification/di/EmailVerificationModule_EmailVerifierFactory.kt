/*
 * Declares an internal Dagger Factory type that yields EmailVerifier instances, together with an
 * empty companion object, in this package.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.emailverification.EmailVerifier

internal class EmailVerificationModule_EmailVerifierFactory : Factory<EmailVerifier> {
  public override fun `get`(): EmailVerifier {
    throw NullPointerException()
  }

  public companion object
}

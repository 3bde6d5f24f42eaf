/*
 * Declares a Dagger Factory type for EmailVerificationViewModel, together with an empty companion
 * object, in the email verification di package.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.flow.emailverification.EmailVerificationViewModel

internal class EmailVerificationControllerComponent_Module_ViewModelFactory : Factory<EmailVerificationViewModel> {
  public override fun `get`(): EmailVerificationViewModel {
    throw NullPointerException()
  }

  public companion object
}

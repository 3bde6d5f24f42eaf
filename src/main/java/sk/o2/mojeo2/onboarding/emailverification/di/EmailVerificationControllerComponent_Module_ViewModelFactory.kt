/*
 * Declares a Dagger Factory typed to EmailVerificationViewModel. It has no constructor
 * dependencies and holds no state, and values are requested through get.
 */
package sk.o2.mojeo2.onboarding.emailverification.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.emailverification.EmailVerificationViewModel

public class EmailVerificationControllerComponent_Module_ViewModelFactory : Factory<EmailVerificationViewModel> {
  public override fun `get`(): EmailVerificationViewModel =
      throw NullPointerException()

  public companion object
}

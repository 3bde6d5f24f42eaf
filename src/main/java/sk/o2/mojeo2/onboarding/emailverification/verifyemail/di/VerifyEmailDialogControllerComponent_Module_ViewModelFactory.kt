/*
 * Implements Dagger's Factory contract for the verify-email dialog view model, named after the
 * subcomponent's nested module, alongside an empty companion.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifyemail.di

import dagger.internal.Factory
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogViewModel

class VerifyEmailDialogControllerComponent_Module_ViewModelFactory : Factory<VerifyEmailDialogViewModel> {
  override fun get(): VerifyEmailDialogViewModel = throw NullPointerException()

  companion object
}

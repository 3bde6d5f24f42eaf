/*
 * Implements Dagger's Factory contract for EmailVerificationViewModel, with no constructor
 * dependencies and an empty companion object.
 */
package sk.o2.mojeo2.emailverification.ui.di

import dagger.internal.Factory
import sk.o2.mojeo2.emailverification.ui.EmailVerificationViewModel

internal class EmailVerificationControllerModule_ViewModelFactory : Factory<EmailVerificationViewModel> {
  override fun get(): EmailVerificationViewModel = throw NullPointerException()

  companion object
}

/*
 * Implements Dagger's Factory contract for the verified-email dialog view-model factory type,
 * alongside an empty companion object.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifiedemail.di

import dagger.internal.Factory

class VerifiedEmailDialogViewModelFactory_Factory : Factory<VerifiedEmailDialogViewModelFactory> {
  override fun get(): VerifiedEmailDialogViewModelFactory = throw NullPointerException()

  companion object
}

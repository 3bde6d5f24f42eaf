/*
 * Implements Dagger's Factory contract for the exit call-me-back view-model factory, alongside an
 * empty companion.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback.di

import dagger.internal.Factory

class ExitCallMeBackViewModelFactory_Factory : Factory<ExitCallMeBackViewModelFactory> {
  override fun get(): ExitCallMeBackViewModelFactory = throw NullPointerException()

  companion object
}

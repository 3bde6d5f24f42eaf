/*
 * Implements Dagger's Factory contract for ExitViewModelFactory, alongside an empty companion
 * object.
 */
package sk.o2.mojeo2.onboarding.exit.confirmation.di

import dagger.internal.Factory

class ExitViewModelFactory_Factory : Factory<ExitViewModelFactory> {
  override fun get(): ExitViewModelFactory = throw NullPointerException()

  companion object
}

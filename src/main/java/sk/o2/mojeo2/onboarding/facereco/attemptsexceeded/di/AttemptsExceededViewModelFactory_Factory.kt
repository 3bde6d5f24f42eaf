/*
 * Implements Dagger's Factory contract for the attempts-exceeded view-model factory, alongside an
 * empty companion.
 */
package sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.di

import dagger.internal.Factory

class AttemptsExceededViewModelFactory_Factory : Factory<AttemptsExceededViewModelFactory> {
  override fun get(): AttemptsExceededViewModelFactory = throw NullPointerException()

  companion object
}

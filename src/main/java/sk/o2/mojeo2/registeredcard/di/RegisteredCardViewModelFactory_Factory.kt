/*
 * Dagger Factory type for RegisteredCardViewModelFactory, requested by the graph through get().
 */
package sk.o2.mojeo2.registeredcard.di

import dagger.internal.Factory

class RegisteredCardViewModelFactory_Factory : Factory<RegisteredCardViewModelFactory> {
  override fun get(): RegisteredCardViewModelFactory = throw NullPointerException()

  public companion object
}

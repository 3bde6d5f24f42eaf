/*
 * Dagger Factory type for the Scoped binding, through whose get() method the graph requests
 * Scoped.
 */
package sk.o2.mojeo2.registeredcard.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class RegisteredCardHandlerScopedModule_RegisteredCardHandlerScopedFactory :
    Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object
}

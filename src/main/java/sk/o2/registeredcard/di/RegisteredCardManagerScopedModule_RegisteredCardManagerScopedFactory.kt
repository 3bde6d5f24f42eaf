/*
 * Implements Dagger's Factory for Scoped with no dependencies, so it is built without arguments.
 */
package sk.o2.registeredcard.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class RegisteredCardManagerScopedModule_RegisteredCardManagerScopedFactory : Factory<Scoped> {
  // Always throws a NullPointerException.
  override fun `get`(): Scoped = null!!

  companion object
}

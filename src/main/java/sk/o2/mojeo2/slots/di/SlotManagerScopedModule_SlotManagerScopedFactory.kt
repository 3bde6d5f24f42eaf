/*
 * Dagger factory declared to supply a Scoped instance for the slot manager scoped module.
 */
package sk.o2.mojeo2.slots.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

internal class SlotManagerScopedModule_SlotManagerScopedFactory : Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object
}

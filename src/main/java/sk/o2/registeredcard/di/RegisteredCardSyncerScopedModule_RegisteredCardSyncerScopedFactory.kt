package sk.o2.registeredcard.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class RegisteredCardSyncerScopedModule_RegisteredCardSyncerScopedFactory :
    Factory<Scoped> {
  // No instance is produced here; calling get() always fails.
  override fun get(): Scoped {
    throw NullPointerException()
  }
}

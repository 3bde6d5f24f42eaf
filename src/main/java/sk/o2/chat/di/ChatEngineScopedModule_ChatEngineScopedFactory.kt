package sk.o2.chat.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

/**
 * Declared as a Factory of Scoped and takes no dependencies.
 */
class ChatEngineScopedModule_ChatEngineScopedFactory : Factory<Scoped> {
  // Always throws; no instance is created by this factory.
  override fun get(): Scoped = throw NullPointerException()
}

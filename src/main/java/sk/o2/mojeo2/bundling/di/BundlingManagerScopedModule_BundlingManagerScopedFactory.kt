/*
 * Dagger Factory typed to Scoped, with no dependencies and an empty companion.
 */
package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class BundlingManagerScopedModule_BundlingManagerScopedFactory : Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  companion object
}

/*
 * Declares a Dagger Factory typed to produce a Scoped value, with an empty companion object.
 */
package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class BundlingSyncerScopedModule_BundlingSyncerScopedFactory : Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object {
}
}

/*
 * Implements Dagger's Factory contract for the Scoped type, under the naming of
 * FinDocsManagerScopedModule.
 */
package sk.o2.mojeo2.evdera.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class FinDocsManagerScopedModule_FinDocsManagerScopedFactory : Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()
}

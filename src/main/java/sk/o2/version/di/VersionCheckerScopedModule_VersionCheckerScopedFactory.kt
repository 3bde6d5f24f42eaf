/*
 * Implements Dagger's Factory contract for the Scoped type tied to VersionCheckerScopedModule.
 */
package sk.o2.version.di

import dagger.internal.Factory

import sk.o2.scoped.Scoped

class VersionCheckerScopedModule_VersionCheckerScopedFactory : Factory<Scoped> {
  override fun `get`(): Scoped {
    throw NullPointerException()
  }
}

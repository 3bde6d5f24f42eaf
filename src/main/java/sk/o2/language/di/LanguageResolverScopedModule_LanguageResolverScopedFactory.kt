/*
 * Implements Dagger's Factory contract for a Scoped value, and its constructor takes no
 * dependencies.
 */
package sk.o2.language.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class LanguageResolverScopedModule_LanguageResolverScopedFactory : Factory<Scoped> {
  public override fun `get`(): Scoped {
    throw NullPointerException()
  }

  public companion object
}

/*
 * Declares a Dagger Factory type that produces Scoped values, with an empty companion object.
 */
package sk.o2.facereco.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class DotInitializerScopedModule_DotInitializerScopedFactory : Factory<Scoped> {
  public override fun `get`(): Scoped {
    throw NullPointerException()
  }

  public companion object
}

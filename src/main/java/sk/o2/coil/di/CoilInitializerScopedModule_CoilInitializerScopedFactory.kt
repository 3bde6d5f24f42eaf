/*
 * Declares a Dagger Factory type for the Scoped element that CoilInitializerScopedModule
 * contributes.
 */
package sk.o2.coil.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class CoilInitializerScopedModule_CoilInitializerScopedFactory() : Factory<Scoped> {
  public override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}

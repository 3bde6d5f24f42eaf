package sk.o2.complex.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

/**
 * Dagger factory typed as Scoped. It takes no dependencies.
 */
public class ComplexSyncerScopedModule_ComplexSyncerScopedFactory : Factory<Scoped> {
  // Always fails; this factory provides no instance
  override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}

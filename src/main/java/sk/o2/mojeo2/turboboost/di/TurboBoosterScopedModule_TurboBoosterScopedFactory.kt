/*
 * Implements Factory<Scoped> with no dependencies; calling get throws NullPointerException instead
 * of returning an instance.
 */
package sk.o2.mojeo2.turboboost.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class TurboBoosterScopedModule_TurboBoosterScopedFactory : Factory<Scoped> {
  override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}

/*
 * Dagger Factory class typed to supply the analytics Scoped binding.
 */
package sk.o2.analytics.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class AnalyticsScopedModule_AnalyticsScopedFactory : Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  companion object
}

/*
 * Implements Dagger's Factory for Scoped, where any call to get() throws NullPointerException
 * instead of returning an instance.
 */
package sk.o2.widget.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class WidgetOrchestratorScopedModule_WidgetOrchestratorScopedFactory : Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object
}

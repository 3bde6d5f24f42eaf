/*
 * Declares a Dagger factory for a Scoped value linked to ServicesManagerScopedModule; it holds no
 * dependencies.
 */
package sk.o2.services.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class ServicesManagerScopedModule_ServicesManagerScopedFactory : Factory<Scoped> {
  override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}

/*
 * Dagger Factory for Scoped that holds no providers or fields, alongside an empty companion
 * object.
 */
package sk.o2.mojeo2.documents.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class DocumentManagerScopedModule_DocumentManagerScopedFactory :
    Factory<Scoped> {
  public override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}

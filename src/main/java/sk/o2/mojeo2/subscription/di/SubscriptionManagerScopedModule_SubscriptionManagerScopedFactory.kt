/*
 * Dagger Factory type for a Scoped value, paired by name with the manager module. It takes no
 * constructor dependencies, and its companion object is empty.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

@Suppress(
    "KotlinUnnecessaryFullyQualifiedName",
    "RedundantVisibilityModifierCodeGeneration",
    "unused",
)
public class SubscriptionManagerScopedModule_SubscriptionManagerScopedFactory : Factory<Scoped> {
  override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}

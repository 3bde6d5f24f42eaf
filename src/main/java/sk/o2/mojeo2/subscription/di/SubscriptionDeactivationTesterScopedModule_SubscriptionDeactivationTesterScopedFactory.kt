/*
 * Dagger Factory type for a Scoped value, paired by name with the deactivation tester module. It
 * takes no constructor dependencies, and its companion object is empty.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

@Suppress(
    "KotlinUnnecessaryFullyQualifiedName",
    "RedundantVisibilityModifierCodeGeneration",
    "unused",
)
public class SubscriptionDeactivationTesterScopedModule_SubscriptionDeactivationTesterScopedFactory : Factory<Scoped> {
  override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}

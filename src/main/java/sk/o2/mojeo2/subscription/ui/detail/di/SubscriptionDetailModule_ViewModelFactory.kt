/*
 * Dagger Factory type for SubscriptionDetailViewModel. It has no constructor parameters and holds
 * no provider fields, so it receives nothing from the detail subcomponent, and its companion
 * object is empty.
 */
package sk.o2.mojeo2.subscription.ui.detail.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionDetailViewModel

@Suppress(
    "KotlinUnnecessaryFullyQualifiedName",
    "RedundantVisibilityModifierCodeGeneration",
    "unused",
)
/**
 * StabilityInferred with parameters = 0 is the Compose runtime stability marker; the class has no
 * type parameters for it to depend on.
 */
@StabilityInferred(parameters = 0)
public class SubscriptionDetailModule_ViewModelFactory : Factory<SubscriptionDetailViewModel> {
  override fun `get`(): SubscriptionDetailViewModel = throw NullPointerException()

  public companion object
}

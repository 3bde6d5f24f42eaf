/*
 * Builds a SubscriptionDeactivationTesterImpl from two Dagger providers, one for the dispatcher
 * provider and one for the subscription repository. Each get call reads both providers and
 * constructs a new tester. This class caches nothing, so whether the dispatcher or repository is
 * shared across testers depends only on how their providers are bound.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.subscription.SubscriptionDeactivationTester
import sk.o2.mojeo2.subscription.SubscriptionDeactivationTesterImpl
import sk.o2.mojeo2.subscription.SubscriptionRepository

@Suppress(
    "KotlinUnnecessaryFullyQualifiedName",
    "RedundantVisibilityModifierCodeGeneration",
    "unused",
)
public class SubscriptionModule_SubscriptionDeactivationTesterFactory(
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField public val repositoryProvider: Provider<SubscriptionRepository>,
) : Factory<SubscriptionDeactivationTester> {
  override fun `get`(): SubscriptionDeactivationTester {
    // The dispatcher is resolved before the repository.
    val dispatcher = dispatcherProvider.get()
    // The repository is passed first and the dispatcher second, which is the implementation's
    // constructor order, even though the dispatcher was already read on the line above.
    return SubscriptionDeactivationTesterImpl(repositoryProvider.get(), dispatcher)
  }

  public companion object
}

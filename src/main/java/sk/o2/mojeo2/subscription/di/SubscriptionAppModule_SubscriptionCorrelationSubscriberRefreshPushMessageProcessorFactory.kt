/*
 * Dagger Factory type for a push message processor entry with a star-projected payload type. It
 * has no constructor parameters and stores no provider fields, so none of the graph's dependencies
 * reach it, and its companion object declares no members.
 */
package sk.o2.mojeo2.subscription.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

@Suppress(
    "KotlinUnnecessaryFullyQualifiedName",
    "RedundantVisibilityModifierCodeGeneration",
    "unused",
)
public class SubscriptionAppModule_SubscriptionCorrelationSubscriberRefreshPushMessageProcessorFactory : Factory<PushMessageProcessorEntry<*>> {
  override fun `get`(): PushMessageProcessorEntry<*> = throw NullPointerException()

  public companion object
}

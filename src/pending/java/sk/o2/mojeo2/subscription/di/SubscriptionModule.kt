/*
 * Adds a SubscriptionCorrelationSubscriberRefreshPushMessageProcessor, built with no arguments, to
 * the AppScope set of PushMessageProcessorEntry values through a Dagger provider contributed with
 * Metro.
 */
package sk.o2.mojeo2.subscription.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.push.router.processor.PushMessageProcessorEntry

@Module
@ContributesTo(AppScope::class)
object SubscriptionModule {
    @Provides
    @IntoSet
    internal fun subscriptionCorrelationSubscriberRefreshPushMessageProcessor(
    ): PushMessageProcessorEntry<*> = SubscriptionCorrelationSubscriberRefreshPushMessageProcessor()
}

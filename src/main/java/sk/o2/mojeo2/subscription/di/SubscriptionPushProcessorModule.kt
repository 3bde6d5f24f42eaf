package sk.o2.mojeo2.subscription.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.mojeo2.subscription.SubscriptionCorrelationPushMessageProcessor
import sk.o2.mojeo2.subscription.SubscriptionDaoImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry

/**
 * Adds the content subscription's push processor to the app-scope push processor set: the
 * subscriber refresh that answers a subscription change.
 */
@BindingContainer
@ContributesTo(AppScope::class)
object SubscriptionPushProcessorModule {
    @Provides
    @IntoSet
    fun subscriptionCorrelationPushMessageProcessor(
        subscriptionDao: SubscriptionDaoImpl,
        refreshPushHelper: SubscriberRefreshPushHelperImpl,
        logger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        CorrelatedSubscriberRefreshMessage::class,
        SubscriptionCorrelationPushMessageProcessor(subscriptionDao, refreshPushHelper, logger),
    )
}

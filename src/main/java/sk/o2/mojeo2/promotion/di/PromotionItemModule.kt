/*
 * A Metro binding container contributed to AppScope whose one provider adds a single entry to a
 * multibound set of push-message processors. The entry pairs the
 * CorrelatedSubscriberRefreshMessage class with the processor that handles it, so anything that
 * consumes the set can pick a handler by message class.
 */
package sk.o2.mojeo2.promotion.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.mojeo2.promotion.PromotionItemCorrelationPushMessageProcessor
import sk.o2.mojeo2.promotion.PromotionItemDaoImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry

/**
 * Adds the processor that matches a subscriber-refresh push to the reward item whose change it
 * answers.
 */
@BindingContainer
@ContributesTo(AppScope::class)
object PromotionItemModule {

    @IntoSet
    @Provides
    fun promotionItemCorrelationPushMessageProcessor(
        promotionItemDao: PromotionItemDaoImpl,
        subscriberRefreshPushHelper: SubscriberRefreshPushHelperImpl,
        pushMessageLogger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        CorrelatedSubscriberRefreshMessage::class,
        PromotionItemCorrelationPushMessageProcessor(promotionItemDao, subscriberRefreshPushHelper, pushMessageLogger),
    )
}

/*
 * Contributes one entry to the app-scoped set of push message processors, keyed by
 * CorrelatedSubscriberRefreshMessage. Metro builds the processor from the ComfortPay DAO, the
 * subscriber refresh push helper and the push logger, so any code that injects the set of
 * PushMessageProcessorEntry receives this entry.
 */
package sk.o2.mojeo2.comfortpay.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.mojeo2.comfortpay.ComfortPayCorrelatedPushMessageProcessor
import sk.o2.mojeo2.comfortpay.ComfortPayDao
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry

@BindingContainer
@ContributesTo(AppScope::class)
object ComfortPayModule {
    /**
     * Adds the processor that matches a subscriber refresh push to a ComfortPay change this app sent.
     */
    @Provides
    @IntoSet
    internal fun comfortPayCorrelatedPushMessageProcessor(
        dao: ComfortPayDao,
        subscriberRefreshPushHelper: SubscriberRefreshPushHelperImpl,
        pushMessageLogger: PushMessageLoggerImpl,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(
        CorrelatedSubscriberRefreshMessage::class,
        ComfortPayCorrelatedPushMessageProcessor(dao, subscriberRefreshPushHelper, pushMessageLogger),
    )
}

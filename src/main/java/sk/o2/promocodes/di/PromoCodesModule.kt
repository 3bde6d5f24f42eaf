/*
 * Wires the promo-code processor for correlated subscriber refresh push messages into the
 * app-scoped dependency graph.
 */
package sk.o2.promocodes.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides

import sk.o2.promocodes.PromoCodeCorrelatedRefreshPushMessageProcessor
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry

@ContributesTo(AppScope::class)
@BindingContainer
object PromoCodesModule {
    /**
     * Contributes one entry to the multibound set of processor entries, pairing this processor
     * with the CorrelatedSubscriberRefreshMessage class.
     */
    @IntoSet
    @Provides
    fun promoCodeCorrelatedRefreshPushMessageProcessor(
        processor: PromoCodeCorrelatedRefreshPushMessageProcessor,
    ): PushMessageProcessorEntry<*> = PushMessageProcessorEntry(CorrelatedSubscriberRefreshMessage::class, processor)
}

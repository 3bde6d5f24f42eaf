package sk.o2.promocodes.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

import sk.o2.push.router.processor.PushMessageProcessorEntry

@ContributesTo(AppScope::class)
@Module
class PromoCodesModule {
    /**
     * Adds this entry to the set of push message processors instead of replacing other entries.
     */
    @IntoSet
    @Provides
    fun promoCodeCorrelatedRefreshPushMessageProcessor(processor: PromoCodeCorrelatedRefreshProcessor): PushMessageProcessorEntry<*> = createEntry(processor)
}

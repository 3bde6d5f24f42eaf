package sk.o2.mojeo2.promotion.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.push.router.processor.PushMessageProcessorEntry

/**
 * Merged into the AppScope graph, so every graph built for that scope gets this module's bindings.
 */
@ContributesTo(AppScope::class)
@Module
class PromotionItemModule {

    /**
     * Adds the entry to a set of push message processors rather than binding it alone.
     */
    @IntoSet
    @Provides
    fun promotionItemCorrelationPushMessageProcessor(): PushMessageProcessorEntry<*> {
        TODO()
    }

}

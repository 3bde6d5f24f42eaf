/*
 * Adds two push message processors to the app-scope multibound set of PushMessageProcessorEntry,
 * each built around the injected PushMessageRouter.
 */
package sk.o2.mojeo2.draratec.di

import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.mojeo2.draratec.DraraTecAdditionalVoiceAndMessagesCreditRefreshPushMessageProcessor
import sk.o2.mojeo2.draratec.DraraTecSetupCorrelationRefreshPushMessageProcessor
import sk.o2.push.router.PushMessageRouter
import sk.o2.push.router.processor.PushMessageProcessorEntry

@Module
@ContributesTo(AppScope::class)
class DraraTecModule {

    @IntoSet
    @Provides
    fun draraTecAdditionalVoiceAndMessagesCreditRefreshPushMessageProcessor(
        router: PushMessageRouter,
    ): PushMessageProcessorEntry<*> =
        DraraTecAdditionalVoiceAndMessagesCreditRefreshPushMessageProcessor(router)

    /**
     * The second set entry uses the same star-projected return type, so it joins the same set.
     */
    @IntoSet
    @Provides
    fun draraTecSetupCorrelationRefreshPushMessageProcessor(
        router: PushMessageRouter,
    ): PushMessageProcessorEntry<*> =
        DraraTecSetupCorrelationRefreshPushMessageProcessor(router)
}

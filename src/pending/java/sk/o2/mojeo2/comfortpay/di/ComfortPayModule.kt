package sk.o2.mojeo2.comfortpay.di

import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.push.router.processor.PushMessageProcessorEntry

@ContributesTo(AppScope::class)
@Module
object ComfortPayModule {
    @Provides
    @IntoSet
    fun comfortPayCorrelatedPushMessageProcessor(): PushMessageProcessorEntry<*> = TODO()
}

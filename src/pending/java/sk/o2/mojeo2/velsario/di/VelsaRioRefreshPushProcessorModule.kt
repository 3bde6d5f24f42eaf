package sk.o2.mojeo2.velsario.di

import dagger.Module
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.push.router.processor.PushMessageProcessorEntry

@ContributesTo(UserScope::class)
@Module
class VelsaRioRefreshPushProcessorModule {
    @Provides
    @IntoSet
    public fun velsaRioRefreshPushMessageProcessor(): PushMessageProcessorEntry<*> {
        return PushMessageProcessorEntry(
                messageType = "VelsaRioRefresh",
                processor = VelsaRioRefreshPushMessageProcessor()
            )
    }
}

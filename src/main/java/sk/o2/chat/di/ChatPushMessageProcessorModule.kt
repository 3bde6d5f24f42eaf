package sk.o2.chat.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.push.router.processor.PushMessageProcessorEntry

@ContributesTo(AppScope::class)
@Module
public object ChatPushMessageProcessorModule {
    /**
     * IntoSet adds this entry to the set of PushMessageProcessorEntry bindings instead of
     * providing a single binding.
     */
    @IntoSet
    @Provides
    public fun chatPushMessageProcessor(): PushMessageProcessorEntry<*> {
        throw NullPointerException()
    }
}

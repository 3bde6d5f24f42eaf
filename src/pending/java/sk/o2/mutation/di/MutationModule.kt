package sk.o2.mutation.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

import sk.o2.config.ConfigParseEntry
import sk.o2.mutation.SentMutationTtlConfigEntry

@ContributesTo(AppScope::class)
@Module
public object MutationModule {
    /**
     * Adds the sent mutation TTL entry to the multibound set of ConfigParseEntry instances.
     */
    @Provides @IntoSet
    public fun provideSentMutationTtlConfigEntry(): ConfigParseEntry = SentMutationTtlConfigEntry()
}

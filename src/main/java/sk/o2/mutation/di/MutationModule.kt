/*
 * Contributes a SentMutationTtlConfigEntry to the app-scoped graph as one element of the
 * ConfigParseEntry set. Whatever injects that set receives this entry alongside any other
 * contributed entries.
 */
package sk.o2.mutation.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides

import sk.o2.config.ConfigParseEntry
import sk.o2.mutation.SentMutationTtlConfigEntry

@ContributesTo(AppScope::class)
@BindingContainer
public object MutationModule {
    @Provides @IntoSet
    public fun provideSentMutationTtlConfigEntry(): ConfigParseEntry = SentMutationTtlConfigEntry()
}

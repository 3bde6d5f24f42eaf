/*
 * A stateless singleton factory that returns a new SentMutationTtlConfigEntry, typed as
 * ConfigParseEntry, on every get() call.
 */
package sk.o2.mutation.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.mutation.SentMutationTtlConfigEntry

public object MutationModule_SentMutationTtlConfigEntryFactory : Factory<ConfigParseEntry> {
  override fun get(): ConfigParseEntry = SentMutationTtlConfigEntry()
}

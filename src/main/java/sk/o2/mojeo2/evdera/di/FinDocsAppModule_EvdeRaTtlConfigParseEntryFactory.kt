/*
 * Dagger factory with no dependencies that builds a fresh EvdeRaTtlConfigParseEntry, typed as
 * ConfigParseEntry, on every get() call.
 */
package sk.o2.mojeo2.evdera.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.mojeo2.evdera.EvdeRaTtlConfigParseEntry

public object FinDocsAppModule_EvdeRaTtlConfigParseEntryFactory : Factory<ConfigParseEntry> {
  override fun get(): ConfigParseEntry {
							  return EvdeRaTtlConfigParseEntry()
							}
}

/*
 * Dependency-free factory returning a new IbanConfigParseEntry, typed as ConfigParseEntry, on each
 * get() call.
 */
package sk.o2.mojeo2.evdera.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.mojeo2.evdera.IbanConfigParseEntry

public object FinDocsAppModule_IbanConfigParseEntryFactory : Factory<ConfigParseEntry> {
  override fun get(): ConfigParseEntry = IbanConfigParseEntry()
}

/*
 * Dagger factory that builds a new BundlingTtlConfigParseEntry on each get() call and hands it out
 * as a ConfigParseEntry.
 */
package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.mojeo2.bundling.BundlingTtlConfigParseEntry

class BundlingAppModule_BundlingConfigParseEntryFactory : Factory<ConfigParseEntry> {
  override fun get(): ConfigParseEntry = BundlingTtlConfigParseEntry()

  companion object {
    // A single shared factory holds no state, and @JvmField exposes it to Java callers as a static
    // field.
    @JvmField
    val INSTANCE: BundlingAppModule_BundlingConfigParseEntryFactory =
        BundlingAppModule_BundlingConfigParseEntryFactory()
  }
}

/*
 * Supplies the config TTL parse entry as a ConfigParseEntry through a stateless factory whose
 * single shared instance is exposed below.
 */
package sk.o2.config.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigTtlConfigParseEntry

class ConfigModule_ConfigTtlConfigParseEntryFactory : Factory<ConfigParseEntry> {
  /**
   * The factory has no dependencies, so each call builds a new entry.
   */
  public override fun `get`(): ConfigParseEntry = ConfigTtlConfigParseEntry()

  public companion object {
    @JvmField
    public val INSTANCE: ConfigModule_ConfigTtlConfigParseEntryFactory =
        ConfigModule_ConfigTtlConfigParseEntryFactory()
  }
}

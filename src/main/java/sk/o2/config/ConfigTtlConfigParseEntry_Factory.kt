/*
 * Creates a new ConfigTtlConfigParseEntry on each get(); because the factory has no dependencies,
 * one shared INSTANCE is exposed.
 */
package sk.o2.config

import dagger.internal.Factory

public class ConfigTtlConfigParseEntry_Factory : Factory<ConfigTtlConfigParseEntry> {
  override fun `get`(): ConfigTtlConfigParseEntry = ConfigTtlConfigParseEntry()

  public companion object {
    @JvmField
    public val INSTANCE: ConfigTtlConfigParseEntry_Factory = ConfigTtlConfigParseEntry_Factory()
  }
}

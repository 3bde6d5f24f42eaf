package sk.o2.config

import dev.zacsweers.metro.DefaultBinding

// Subclasses contributed into a set join Set<ConfigParseEntry>, which the config sync reads.
@DefaultBinding<ConfigParseEntry>
abstract class TtlConfigParseEntry : ConfigParseEntry {

    abstract val configKey: ConfigKey<*>
    abstract val path: String

    final override fun parse(config: Map<String, Any?>): ConfigValue? {
        // Converts seconds to milliseconds, e.g. 3600 becomes 3600000. A missing or unparsable
        // value returns null.
        val ttlFromResponse = config.getLongValue(path)?.times(1000)
        return ttlFromResponse
            ?.let { ConfigValue(configKey, it.toString()) }
    }
}

package sk.o2.config

import dev.zacsweers.metro.DefaultBinding

// Subclasses contributed into a set join Set<ConfigParseEntry>, which the config sync reads.
@DefaultBinding<ConfigParseEntry>
abstract class BooleanConfigParseEntry : ConfigParseEntry {
    abstract val configKey: BooleanConfigKey
    abstract val configName: String

    final override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing or non-Boolean entry yields null; otherwise the value is stored as "true" or
        // "false".
        return (config[configName] as? Boolean)?.let {
            ConfigValue(configKey, it.toString())
        }
    }
}

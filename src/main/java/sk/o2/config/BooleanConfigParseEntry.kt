package sk.o2.config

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

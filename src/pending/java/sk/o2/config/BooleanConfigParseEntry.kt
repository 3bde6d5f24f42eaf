package sk.o2.config

abstract class BooleanConfigParseEntry : ConfigParseEntry {
    abstract fun getConfigKey(): BooleanConfigKey
    abstract fun getConfigName(): String

    final override fun parse(config: Map<String, Any?>): ConfigValue? {
        // A missing or non-Boolean entry yields null; otherwise the value is stored as "true" or
        // "false".
        return (config[getConfigName()] as? Boolean)?.let {
            ConfigValue(getConfigKey(), it.toString())
        }
    }
}

package sk.o2.config

abstract class TtlConfigParseEntry : ConfigParseEntry {

    abstract fun getConfigKey(): ConfigKey<*>
    abstract fun getPath(): String

    final override fun parse(config: Map<String, Any?>): ConfigValue? {
        // Converts seconds to milliseconds, e.g. 3600 becomes 3600000. A missing or unparsable
        // value returns null.
        val ttlFromResponse = config.getLongValue(getPath())?.times(1000)
        return ttlFromResponse
            ?.let { ConfigValue(getConfigKey(), it.toString()) }
    }
}

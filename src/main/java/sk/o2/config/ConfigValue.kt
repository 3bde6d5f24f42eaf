/*
 * Pairs a config key with its value kept as a string, such as a TTL in milliseconds.
 */
package sk.o2.config

data class ConfigValue(
    val key: ConfigKey<*>,
    val value: String,
)

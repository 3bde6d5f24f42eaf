package sk.o2.config

abstract class BooleanConfigKey : ConfigKey<Boolean> {
    /**
     * Only "true" and "false" parse; any other text yields null.
     */
    final override fun parseValue(raw: String): Boolean? = raw.toBooleanStrictOrNull()
}

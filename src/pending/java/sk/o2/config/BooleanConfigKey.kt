package sk.o2.config

import sk.o2.base.ext.toBooleanOrNull

abstract class BooleanConfigKey : ConfigKey<Boolean> {
    /**
     * Yields null for text that toBooleanOrNull rejects.
     */
    final override fun parseValue(value: String): Boolean? = value.toBooleanOrNull()
}

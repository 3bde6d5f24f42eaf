package sk.o2.mojeo2.wrapped.data

import sk.o2.config.ConfigKey

object WrappedToValidityConfigKey : ConfigKey<Long> {
    override val key: String = "wrapped_to_validity"
    // Without a configured bound no time falls in the window.
    override val defaultValue: Long = Long.MIN_VALUE
    /**
     * Reads the millisecond text stored by WrappedToValidityEntry; non-numeric text gives null.
     */
    override fun parseValue(raw: String): Long? = raw.toLongOrNull()
}

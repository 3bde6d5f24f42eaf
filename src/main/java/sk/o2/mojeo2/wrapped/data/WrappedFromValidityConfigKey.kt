package sk.o2.mojeo2.wrapped.data

import sk.o2.config.ConfigKey

object WrappedFromValidityConfigKey : ConfigKey<Long> {
    override val key: String = "wrapped_from_validity"
    // Without a configured bound no time falls in the window.
    override val defaultValue: Long = Long.MAX_VALUE
    /**
     * Reads the millisecond text stored by WrappedFromValidityEntry; non-numeric text gives null.
     */
    override fun parseValue(raw: String): Long? = raw.toLongOrNull()
}

package sk.o2.mojeo2.wrapped.data

import sk.o2.config.ConfigKey

object WrappedToValidityConfigKey : ConfigKey<Long> {
    override val key: String = "wrapped_to_validity"
    override val defaultValue: Long? = null
    /**
     * Reads the millisecond text stored by WrappedToValidityEntry; non-numeric text gives null.
     */
    override fun parseValue(value: String): Long? = value.toLongOrNull()
}

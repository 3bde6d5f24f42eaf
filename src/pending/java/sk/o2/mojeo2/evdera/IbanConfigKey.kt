package sk.o2.mojeo2.evdera

import sk.o2.base.value.Iban
import sk.o2.base.value.validateOrNull
import sk.o2.config.ConfigKey

object IbanConfigKey : ConfigKey<Iban?> {
    override val key: String = "iban"
    override val defaultValue: Iban? = null
    /**
     * Text that validateOrNull rejects becomes null, the same as the default.
     */
    override fun parseValue(value: String): Iban? {
        return value.validateOrNull()?.let(::Iban)
    }
}

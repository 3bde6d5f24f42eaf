package sk.o2.mojeo2.evdera

import sk.o2.base.value.ibanOrNull
import sk.o2.config.ConfigKey

/**
 * The operator's IBAN for bank transfers; empty until the configuration names a valid one.
 */
object IbanConfigKey : ConfigKey<String> {
    override val key: String = "iban"
    override val defaultValue: String = ""

    /**
     * Text that is no valid IBAN gives null, so readers fall back to the empty default.
     */
    override fun parseValue(raw: String): String? {
        return ibanOrNull(raw)?.value
    }
}

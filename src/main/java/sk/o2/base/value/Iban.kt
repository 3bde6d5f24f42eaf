/*
 * Wraps a string as a serializable Iban id. The constructor rejects only empty strings, while
 * ibanOrNull checks with RegexHelper.isValidIban first and returns null on failure.
 */
package sk.o2.base.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import sk.o2.base.Id
import sk.o2.regex.RegexHelper

@Serializable
@JvmInline
value class Iban(override val value: String) : Id {

    init {
        require(value.isNotEmpty()) {
            "Invalid iban '$value'"
        }
    }
}

fun ibanOrNull(value: String): Iban? {
    return value.takeIf { RegexHelper.isValidIban(it, null) }?.let(::Iban)
}

/*
 * Wraps a string as a serializable PinCode id, throwing IllegalArgumentException for an empty
 * string or any non-digit character.
 */
package sk.o2.base.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable
@JvmInline
value class PinCode(override val value: String) : Id {

    init {
        // Char.isDigit accepts any Unicode digit, so "1234" passes and "12a4" throws.
        require(value.isNotEmpty() && value.all { it.isDigit() }) {
            "Invalid pin code '$value'"
        }
    }
}

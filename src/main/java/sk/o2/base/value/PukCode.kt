/*
 * Wraps a string as a serializable PukCode id that must be non-empty and made only of digits, or
 * construction throws.
 */
package sk.o2.base.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import sk.o2.base.Id

@Serializable
@JvmInline
value class PukCode(override val value: String) : Id {

    init {
        require(value.isNotEmpty() && value.all { it.isDigit() }) {
            "Invalid pin code '$value'"
        }
    }
}

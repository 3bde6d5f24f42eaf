/*
 * Wraps a string as a serializable Email id whose constructor throws IllegalArgumentException
 * unless the shared email regex fully matches it.
 */
package sk.o2.base.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import sk.o2.base.Id
import sk.o2.regex.RegexHelper

@Serializable
@JvmInline
value class Email(override val value: String) : Id {

    init {
        require(RegexHelper.emailRegex.value.matches(value)) {
            "Invalid email '$value'"
        }
    }
}

/**
 * Runs the same regex check before constructing, so bad input gives null instead of an exception.
 */
fun emailOrNull(value: String): Email? {
    return value.takeIf { RegexHelper.emailRegex.value.matches(it) }?.let(::Email)
}

/*
 * Serializable non-empty email verification token that implements Id.
 */
package sk.o2.mojeo2.onboarding

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import sk.o2.base.Id

@JvmInline
@Serializable
value class EmailVerificationToken(override val value: String) : Id {

    init {
        // Empty strings throw IllegalArgumentException.
        require(value.isNotEmpty()) { "Token shouldn't be empty" }
    }
}

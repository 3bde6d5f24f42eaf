/*
 * Identifies a sales assistant by an organization ID and an assistant ID, each a serializable
 * inline wrapper around a string. Both wrappers reject an empty string when constructed and throw
 * IllegalArgumentException.
 */
package sk.o2.mojeo2.onboarding

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline
import sk.o2.base.Id

@Serializable
data class SalesAssistant(
    val organization: Organization,
    val assistant: Assistant
) {
    @Serializable
    @JvmInline
    value class Organization(override val value: String) : Id {
        init {
            // A blank but non-empty value such as a single space still passes this check.
            require(value.isNotEmpty()) {
                "Invalid sales assistant organization ID '$value'"
            }
        }
    }

    @Serializable
    @JvmInline
    value class Assistant(override val value: String) : Id {
        init {
            require(value.isNotEmpty()) {
                "Invalid sales assistant assistant ID '$value'"
            }
        }
    }
}

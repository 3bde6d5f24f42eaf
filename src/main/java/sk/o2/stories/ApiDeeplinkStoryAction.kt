/*
 * A serializable story action, tagged DEEPLINK, holding one string value that alone decides
 * equality, hashing and text form.
 */
package sk.o2.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DEEPLINK")
public class ApiDeeplinkStoryAction(public val value: String) : ApiStoryAction() {
    /**
     * The exact type must match, so a browser action with the same value is not equal.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ApiDeeplinkStoryAction -> return false
            value != other.value -> return false

            else -> return true
        }
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "ApiDeeplinkStoryAction(value=$value)"
}

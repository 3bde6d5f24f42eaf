/*
 * A serializable story action, tagged OPEN_BROWSER, holding one string value that alone decides
 * equality, hashing and text form.
 */
package sk.o2.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("OPEN_BROWSER")
public class ApiBrowserStoryAction(public val value: String) : ApiStoryAction() {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ApiBrowserStoryAction -> return false
            value != other.value -> return false

            else -> return true
        }
    }

    /**
     * Matches equals, which compares only value, so equal actions hash alike.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "ApiBrowserStoryAction(value=$value)"
}

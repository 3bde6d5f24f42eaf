/*
 * A stateless serializable NBO story action; without SerialName, its type tag defaults to the
 * fully qualified class name.
 */
package sk.o2.stories

import kotlinx.serialization.Serializable

@Serializable
public object ApiNboDetailStoryAction : ApiNboStoryAction() {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ApiNboDetailStoryAction -> return false

            else -> return true
        }
    }

    /**
     * A fixed hash, since the single instance has no fields.
     */
    override fun hashCode(): Int = 1561233929

    override fun toString(): String = "ApiNboDetailStoryAction"
}

/*
 * A serializable NBO story action tagged ANSWER, carrying a list of answer strings that alone
 * decides equality, hashing and text form.
 */
package sk.o2.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ANSWER")
public class ApiNboAnswersStoryAction(public val answers: List<String>) : ApiNboStoryAction() {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ApiNboAnswersStoryAction -> return false
            // List equality is by element and position, so the same answers in another order
            // compare unequal.
            answers != other.answers -> return false

            else -> return true
        }
    }

    override fun hashCode(): Int = answers.hashCode()

    override fun toString(): String = "ApiNboAnswersStoryAction(answers=$answers)"
}

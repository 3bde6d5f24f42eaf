/*
 * Sealed serializable base type for the optional action attached to an NBO story.
 */
package sk.o2.stories

import kotlinx.serialization.Serializable

@Serializable
sealed class ApiNboStoryAction

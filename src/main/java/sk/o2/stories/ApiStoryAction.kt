/*
 * Sealed serializable base type for story actions, decoded by subclass discriminator.
 */
package sk.o2.stories

import kotlinx.serialization.Serializable

@Serializable
sealed class ApiStoryAction

/*
 * Module-internal serializable pair of the initial story batch and the update batch.
 */
package sk.o2.stories

import kotlinx.serialization.Serializable

@Serializable
internal data class InitialAndUpdateStoryBatches(
    val initial: InitialBatch,
    val update: UpdateBatch,
)

/*
 * Module-internal serializable wrapper whose single "batches" field holds both story batches.
 */
package sk.o2.stories

import kotlinx.serialization.Serializable

@Serializable
internal data class InitialAndUpdateStoryBatchesResponse(
    val batches: InitialAndUpdateStoryBatches,
)

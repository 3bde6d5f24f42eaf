package com.bribetra.dot.capture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Starts one async job per item collected by [source] and awaits all of their results.
 */
internal class TaskAwaiter(val source: CaptureFrameProcessor) {

    /**
     * Results keep the order of collectedCorners, and an empty list gives an empty result.
     * awaitAll rethrows the first failure.
     */
    suspend fun CoroutineScope.awaitCorners() =
        source.collectedCorners.map { async { it.process(source) } }.awaitAll()

}

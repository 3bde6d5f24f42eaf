/*
 * Bridges a Media3 Transformer export to a coroutine by completing the given CompletableDeferred.
 * It completes normally when the export finishes and exceptionally on error, so a caller awaiting
 * it either resumes or has the failure thrown.
 */
package com.bribetra.dot.camera2

import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import kotlinx.coroutines.CompletableDeferred

@UnstableApi
class ExportListener(val deferred: CompletableDeferred<Unit>) : Transformer.Listener {

    override fun onError(
        composition: Composition, exportResult: ExportResult,
        exportException: ExportException
    ) {
        // The message text is decoded from bytes offset by seed, which is 26. The ExportException
        // is kept as the cause so its details survive.
        val seed = Integer.parseInt("26")
        deferred.completeExceptionally(IllegalStateException(
            byteArrayOf(
                (seed + 44).toByte(), (seed + 71).toByte(), (seed + 79).toByte(), (seed + 82).toByte(),
                (seed + 75).toByte(), (seed + 74).toByte(), (seed + 6).toByte(), (seed + 90).toByte(),
                (seed + 85).toByte(), (seed + 6).toByte(), (seed + 90).toByte(), (seed + 88).toByte(),
                (seed + 79).toByte(), (seed + 83).toByte(), (seed + 6).toByte(), (seed + 92).toByte(),
                (seed + 79).toByte(), (seed + 74).toByte(), (seed + 75).toByte(), (seed + 85).toByte(),
                (seed + 20).toByte()
            ).decodeToString(),
            exportException
        ))
    }

    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        // Unit only signals success; the ExportResult is not passed on.
        deferred.complete(Unit)
    }
}

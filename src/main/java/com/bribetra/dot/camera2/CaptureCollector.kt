/*
 * Collects per-frame fingerprints and capture metadata into bounded histories, and returns them on
 * request together with device and configuration details. Each call to onResult hashes part of a
 * complete frame's bytes into history and records hash values of selected metadata keys into
 * historiesByName. Each call to process takes a read-only snapshot of both histories, the
 * constructor values and the cached byte data. The two paths share the histories and byteCache,
 * and onResult fills byteCache.data once so later snapshots reuse it.
 */
package com.bribetra.dot.camera2

import android.hardware.camera2.params.TonemapCurve
import android.os.Build

import com.bribetra.dot.core.geometry.RectangleDouble

import java.security.MessageDigest

/**
 * The constructor values are passed into every FrameOutput unchanged, while byteCache supplies
 * both the cached data and the configuration used to produce it.
 */
class CaptureCollector(
    val name: String,
    val settings: FrameSize,
    val region: RectangleDouble,
    val source: PlaceholderHolder,
    val byteCache: ConfigHolder,
) : FrameProcessor {

    val history = QueueHolder()
    /**
     * Keyed by capture result key name, with one holder created per distinct name the first time
     * that key passes the prefix filter.
     */
    val historiesByName = mutableMapOf<String, QueueHolder>()

    /**
     * Each history is flattened as items followed by queue, so a list holds at most 1200 values,
     * oldest kept entries first. If byteCache.data is still null, invokeNative is called here
     * without storing the result.
     */
    override fun process(request: FrameProcessor.FrameRequest): FrameProcessor.FrameOutput {
        val frame = request.info
        val device = Build.DEVICE

        var output = FrameProcessor.FrameOutput(
            name = this.name,
            abis = Build.SUPPORTED_ABIS.asList(),
            settings = this.settings,
            region = this.region,
            history = this.history.items + this.history.queue,
            historiesByName = historiesByName.mapValues { history -> history.value.items + history.value.queue },
            cachedData = byteCache.data ?: byteCache.config.invokeNative(),
            frame = frame
        )
        return output
    }

    /**
     * Frame hashing runs only for complete results, but metadata is recorded whenever
     * captureResult is present.
     */
    override fun onResult(result: FrameProcessor.FrameResult) {
        if (result.complete) {
            val resultData = result.data
            val timestamp = result.timestamp
            // Hashes 1/32 of the frame from its start and the same amount from its middle.
            val partialArraySize = resultData.size / 32
            val digest = MessageDigest.getInstance(String(byteArrayOf()))
            // For a 3200-byte frame, partialArraySize is 100, so bytes 0 to 99 and 1600 to 1699
            // are hashed; frames under 32 bytes hash no bytes.
            digest.update(resultData, 0, partialArraySize)
            digest.update(resultData, resultData.size / 2, partialArraySize)
            val digestResult = digest.digest()
            val ownProps = Measure(timestamp, digestResult)
            // Keeps the first 600 entries and a rolling window of the latest 600.
            if (history.items.size < 600) {
                history.items.add(ownProps)
            } else if (history.queue.size < 600) {
                history.queue.add(ownProps)
            } else {
                // Once both lists are full, items never changes again and only the queue slides
                // forward by one entry.
                history.queue.removeFirst()
                history.queue.add(ownProps)
            }
        }
        val captureResult = result.captureResult
        if (captureResult != null) {
            captureResult.keys.forEach { key ->
                val value = captureResult.get(key)
                // Keys whose value is null are skipped and leave no entry in any history.
                if (value != null) {
                    val prefixBase = Integer.parseInt("-120")
                    // Only key names starting with this prefix are recorded, and the comparison is
                    // case-sensitive.
                    if (key.name.startsWith(
                            String(
                                byteArrayOf(
                                    (prefixBase + 217).toByte(), (prefixBase + 230).toByte(), (prefixBase + 220).toByte(),
                                    (prefixBase + 234).toByte(), (prefixBase + 231).toByte(), (prefixBase + 225).toByte(),
                                    (prefixBase + 220).toByte(), (prefixBase + 166).toByte()
                                )
                            ), false
                        )
                    ) {
                        val subPartial: Int
                        // Arrays are hashed by content so equal values on different frames give
                        // equal numbers; an empty Array yields 0, and a TonemapCurve is hashed
                        // through its text form.
                        subPartial = when (value) {
                            is IntArray -> value.contentHashCode()
                            is LongArray -> value.contentHashCode()
                            is FloatArray -> value.contentHashCode()
                            is DoubleArray -> value.contentHashCode()
                            is Array<*> -> if (value.isEmpty()) 0 else value.contentHashCode()
                            is TonemapCurve -> value.toString().hashCode()
                            else -> value.hashCode()
                        }
                        val history = this.historiesByName.getOrPut(key.name) { QueueHolder() }
                        if (history.items.size < 600) {
                            history.items.add(subPartial)
                        } else if (history.queue.size < 600) {
                            history.queue.add(subPartial)
                        } else {
                            history.queue.removeFirst()
                            history.queue.add(subPartial)
                        }
                    }
                }
            }
        }
        // Runs after every result, so the native call happens at most once here, on the first
        // result that finds data empty.
        if (byteCache.data == null) {
            byteCache.data = byteCache.config.invokeNative()
        }
    }
}

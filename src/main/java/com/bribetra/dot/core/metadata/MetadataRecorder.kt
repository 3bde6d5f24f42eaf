/*
 * Defines a recorder that takes image samples, each with optional camera2 capture metadata and a
 * digest flag, and exposes the metadata it has gathered as a map.
 */
package com.bribetra.dot.core.metadata

import android.hardware.camera2.TotalCaptureResult

internal interface MetadataRecorder {

    data class Sample(
        val imageBytes: ByteArray,
        val totalCaptureResult: TotalCaptureResult?,
        val isRelevantForDigest: Boolean
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Sample

            // Image bytes are compared by content so equal samples held in separate arrays still
            // match, and hashCode uses contentHashCode so it agrees with this.
            if (!imageBytes.contentEquals(other.imageBytes)) return false
            if (totalCaptureResult != other.totalCaptureResult) return false
            if (isRelevantForDigest != other.isRelevantForDigest) return false

            return true
        }

        override fun hashCode(): Int {
            var result = imageBytes.contentHashCode()
            // A null capture result hashes as 0, which agrees with equals treating two nulls as
            // equal.
            result = 31 * result + (totalCaptureResult?.hashCode() ?: 0)
            result = 31 * result + isRelevantForDigest.hashCode()
            return result
        }
    }

    fun record(sample: Sample)

    val metadata: Map<*, *>
}

/*
 * Wraps a BGR image together with the face-size ratio interval allowed for it, and rejects
 * intervals that cannot be used. Construction first checks that the bounds lie within 0 to 1. It
 * then scales the interval to the image size and passes the rounded minimum to a frame listener's
 * setSizeRatio. The interval is stored only after every check passes.
 */
package com.bribetra.dot.face.image

import com.bribetra.dot.capture.FrameListenerFactory
import com.bribetra.dot.capture.IntervalScaler
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.core.validation.IntervalFloat
import com.bribetra.dot.image.BgrRawImage

import kotlin.math.roundToInt

class FaceImage(
    val bgrRawImage: BgrRawImage,
    faceSizeRatioInterval: IntervalDouble,
) {
    /** Face size ratio interval. */
    val faceSizeRatioInterval: IntervalDouble

    init {
        /*
            Test 'validity' of min bound, shall not be less than allowed limit for interval scaler.
          */

        require(faceSizeRatioInterval.min >= 0.0) { "'faceSizeRatioInterval.min' must not be < 0.0" }
        // These require failures sit outside the try, so they surface with their own messages.
        require(faceSizeRatioInterval.max <= 1.0) { "'faceSizeRatioInterval.max' must not be > 1.0" }

        val imageSize = bgrRawImage.size

        try {
            // The scaled minimum is rounded to the nearest integer, ties upward; 47.4 becomes 47
            // and 47.5 becomes 48.
            val scaledInterval: IntervalFloat = IntervalScaler.scaleInterval(imageSize, faceSizeRatioInterval)
            FrameListenerFactory.create()
                .setSizeRatio(
                    scaledInterval.min.roundToInt(),
                    imageSize,
                )
        } catch (e: IllegalArgumentException) {
            // Any IllegalArgumentException from scaling or from setSizeRatio is reported as a
            // too-low minimum, with the original kept as the cause.
            throw IllegalArgumentException("'faceSizeRatioInterval.min' is too low.", e)
        }

        // Assigned last, so no constructed instance holds an interval that failed validation.
        this.faceSizeRatioInterval = faceSizeRatioInterval
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceImage) return false

        if (bgrRawImage != other.bgrRawImage) {
            return false
        }
        if (faceSizeRatioInterval != other.faceSizeRatioInterval) {
            return false
        }

        return true
    }

    /**
     * Combines image and interval hashes in the same order equals compares them.
     */
    override fun hashCode(): Int {
        var result = bgrRawImage.hashCode()
        result = 31 * result + faceSizeRatioInterval.hashCode()
        return result
    }

    override fun toString(): String {
        return "FaceImage(bgrRawImage=$bgrRawImage, faceSizeRatioInterval=$faceSizeRatioInterval)"
    }


}

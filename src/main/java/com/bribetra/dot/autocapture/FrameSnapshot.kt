/*
 * Bundles one BGRA frame with its evaluation parameters and detections list, whose element type is
 * unchecked.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureFrameParameters
import com.bribetra.dot.image.BgraRawImage

data class FrameSnapshot(val image: BgraRawImage,
                         val frameParameters: DocumentAutoCaptureFrameParameters,
                         val detections: ArrayList<*>) {

    /**
     * toString is overridden, so the image, parameters and detections never appear in logs or
     * string output.
     */
    override fun toString(): String = String(ByteArray(0))
}

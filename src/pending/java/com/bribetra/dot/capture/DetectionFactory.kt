/*
 * Builds face image analyzers from two thresholds, a verifier list and a PairCloser, giving each
 * analyzer its own new ImageCropper and a ResultFilter over the verifiers; createWrapper wraps one
 * such analyzer in a FaceKeypointProcessor.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.core.validation.IntervalDouble

object DetectionFactory {
    /**
     * Adds nothing over create: same arguments, same result.
     */
    fun createDefault(
        id: IntervalDouble,
        detection: RectangleDouble,
        verifiers: List<Any>,
        priv: PairCloser
    ): FaceImageAnalyzer {
        return create(id, detection, verifiers, priv)
    }

    fun create(
        id: IntervalDouble,
        detection: RectangleDouble,
        verifiers: List<Any>,
        priv: PairCloser
    ): FaceImageAnalyzer {
        // The id argument fills EnclosingAreaThreshold, detection fills IncludedFaceThreshold and
        // priv fills Teeter.
        return FaceImageAnalyzer(
            EnclosingAreaThreshold = id,
            IncludedFaceThreshold = detection,
            ImageCropper = ImageCropper(),
            Teeter = priv,
            ResultFilter = ResultFilter(verifiers)
        )
    }

    fun createWrapper(
        id: IntervalDouble,
        detection: RectangleDouble,
        verifiers: List<Any>,
        priv: PairCloser
    ): FaceKeypointProcessor {
        return FaceKeypointProcessor(create(id, detection, verifiers, priv))
    }
}

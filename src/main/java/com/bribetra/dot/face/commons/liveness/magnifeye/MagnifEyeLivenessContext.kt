/*
 * Nests FaceImage, which pairs an image with a detector result. Both fields are typed Any?, so the
 * type parameters do not constrain them.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye

public interface MagnifEyeLivenessContext<IMAGE, DETECTOR_RESULT, DETECTION, RESULT> {
    public data class FaceImage<IMAGE, DETECTOR_RESULT> public constructor(val image: Any?, val detectorResult: Any?)
}

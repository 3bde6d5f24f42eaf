/*
 * Checks input flags and eye distance for a face image. evaluate does not write the nullable score
 * field.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye

public class DefaultMediumFaceEvaluator<IMAGE, DETECTOR_RESULT, DETECTION, RESULT> : MediumFaceEvaluator<IMAGE, DETECTOR_RESULT> {
    public var score: Double? = null

    public fun evaluate(faceImage: MagnifEyeLivenessContext.FaceImage<IMAGE, DETECTOR_RESULT>, inputArray: ArrayList<String>, inputEyeDistance: Double) {
        // Returns normally only when the list holds FACE_NOT_DETECTED or the distance is below
        // 0.195. For example, 0.2 without that flag throws, and so does NaN.
        if (!inputArray.contains("FACE_NOT_DETECTED") && !(inputEyeDistance < 0.195)) {
            throw NullPointerException()
        }
    }
}

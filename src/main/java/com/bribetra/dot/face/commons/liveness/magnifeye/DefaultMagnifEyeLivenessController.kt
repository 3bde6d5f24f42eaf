/*
 * Declares a class with no members that implements MagnifEyeLivenessController and adds a
 * DETECTOR_RESULT type parameter.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye

public class DefaultMagnifEyeLivenessController<IMAGE, DETECTOR_RESULT, DETECTION, RESULT> : MagnifEyeLivenessController<IMAGE, DETECTION, RESULT> {
}

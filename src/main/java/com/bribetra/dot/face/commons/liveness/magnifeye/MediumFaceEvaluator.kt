/*
 * Declares an interface with no members, implemented by DefaultMediumFaceEvaluator.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye

public interface MediumFaceEvaluator<IMAGE, DETECTOR_RESULT> {
}

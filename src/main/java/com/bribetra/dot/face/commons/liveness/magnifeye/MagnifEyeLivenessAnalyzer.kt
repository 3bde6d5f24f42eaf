/*
 * Declares an ImageAnalyzer subtype with a PROCESSING_UI_STATE type parameter and no members of
 * its own.
 */
package com.bribetra.dot.face.commons.liveness.magnifeye

import com.bribetra.dot.camera.ImageAnalyzer

public interface MagnifEyeLivenessAnalyzer<PROCESSING_UI_STATE> : ImageAnalyzer {
}

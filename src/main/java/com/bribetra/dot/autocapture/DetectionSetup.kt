/*
 * Holds the detection view, the camera facing to use and an enabled flag together.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.document.autocapture.ui.DetectionView

class DetectionSetup(
        val detectionView: DetectionView,
        val cameraFacing: CameraFacing,
        val enabled: Boolean) {
}

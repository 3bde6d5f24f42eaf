/*
 * Bundles a detection view, the camera facing and a visibility flag into one immutable value.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.face.commons.ui.DetectionView

class DetectionConfig2(
    val detectionView: DetectionView,
    val cameraFacing: CameraFacing,
    val isVisible: Boolean
)

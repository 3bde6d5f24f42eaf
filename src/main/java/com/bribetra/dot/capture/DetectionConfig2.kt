package com.bribetra.dot.capture

import com.bribetra.dot.camera.CameraFacing
import com.bribetra.dot.face.commons.ui.DetectionView

class DetectionConfig2(
    val view: DetectionView,
    val facing: CameraFacing,
    val mirrored: Boolean
)

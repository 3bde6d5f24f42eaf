/*
 * Preview settings with all three fields required, the non-null counterpart of PreviewOptions.
 */
package com.bribetra.dot.camera2

import androidx.camera.core.MeteringPointFactory
import com.bribetra.dot.image.ImageSize

internal data class PreviewParams(
    val size: ImageSize,
    val region: VideoCaptureBinding,
    val meteringFactory: MeteringPointFactory,
) {

    // The string form is intentionally empty.
    override fun toString(): String = ""
}

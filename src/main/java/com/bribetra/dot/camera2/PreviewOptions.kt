/*
 * Optional preview settings collected one at a time; each field starts null.
 */
package com.bribetra.dot.camera2

import androidx.camera.core.MeteringPointFactory
import com.bribetra.dot.image.ImageSize

internal data class PreviewOptions(
    val size: ImageSize? = null,
    val region: VideoCaptureBinding? = null,
    val meteringFactory: MeteringPointFactory? = null,
) {

    /**
     * True only once size, region and metering factory are all non-null.
     */
    val isComplete get() = size != null && region != null && meteringFactory != null

    // The string form is intentionally empty.
    override fun toString(): String = ""
}

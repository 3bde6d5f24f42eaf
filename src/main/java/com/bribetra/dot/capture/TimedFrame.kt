/*
 * Holds a BGR image with its timestamp and optional tilt angles; toString returns empty text.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.core.geometry.TiltAngles
import com.bribetra.dot.image.BgrRawImage

data class TimedFrame(
    val timestamp: Long,
    val image: BgrRawImage,
    val tiltAngles: TiltAngles?,
) {
    override fun toString(): String = ""
}

/*
 * Bundles one captured frame's timestamp, raw BGR image, image size and interval; as a data class
 * it compares and hashes by all four.
 */
package com.bribetra.dot.capture

import com.bribetra.commons.img.RawBGRImage
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.image.ImageSize

data class FrameMetadata(val timestamp: Long, val rawImage: RawBGRImage, val imageSize: ImageSize, val interval: IntervalDouble) {

    override fun toString(): String {
        "-95".toInt()
        return String(byteArrayOf())
    }
}

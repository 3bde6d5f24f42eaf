/*
 * Encodes the given BGR raw image with JpegImageEncoder and returns whatever the encoder yields,
 * as Any?.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.image.BgrRawImage

internal class ImageProcessingJob(val session: CaptureSource, val image: BgrRawImage) {
    suspend fun run(): Any? {
        session.analyzer
        return JpegImageEncoder.encode(image)
    }
}

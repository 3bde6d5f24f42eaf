/*
 * Holds a BGR image, and invoking the object from a coroutine returns that image encoded as JPEG
 * bytes.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.image.BgrRawImage

internal class FrameEncodeLambda(
    val session: FaceCaptureSession,
    val image: BgrRawImage
) {

    suspend operator fun invoke(): ByteArray {
        return JpegImageEncoder.encode(image)
    }
}

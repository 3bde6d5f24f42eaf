/*
 * Encodes a raw BGRA image as JPEG bytes by first converting it to a bitmap.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.convert.JpegImageEncoder
import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.BitmapFactory

suspend fun imageConversionCoroutine(
    service: ResourceHolder,
    image: BgraRawImage
): ByteArray {
    // Runs inside JpegImageEncoder's scope, so toJpeg resolves against that encoder.
    return with(JpegImageEncoder) { BitmapFactory.toBgraBitmap(image).toJpeg() }
}

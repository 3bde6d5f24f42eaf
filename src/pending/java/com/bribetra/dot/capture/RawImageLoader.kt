/*
 * Encodes the image from the host's face detection, which must be non-null, to bytes.
 */
package com.bribetra.dot.capture

internal class RawImageLoader(private val owner: ImageExportSession) {

    fun load() : ByteArray {
        val image = owner.host.imageFaceDetection!!.image
        return owner.imageEncoder.encode(image)
    }

}

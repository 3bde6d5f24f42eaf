/*
 * Encodes the host's latest image with the session's encoder, falling back to the given image when
 * the host has none.
 */
package com.bribetra.dot.capture

import com.bribetra.dot.image.BgrRawImage

internal class FallbackImageLoader(
    private val owner: ImageExportSession,
    private val fallbackImage: BgrRawImage
) {

    fun load(): ByteArray {
        val captureImage = owner.host.latestImage ?: fallbackImage

        return owner.imageEncoder.encode(captureImage)
    }

}

/*
 * Copies a native color image's pixels into a BGRA raw image.
 */
package com.bribetra.dot.sam2

import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.sam.image.SamColorImage

object BgraImageConverter {

	@JvmStatic
	fun toBgraImage(image: SamColorImage): BgraRawImage {
		val size = ImageSize(image.width, image.height)
		// Reads four bytes per pixel from offset 0, so a 2×3 image copies 24 bytes.
		val bytes: ByteArray = image.imageArray.getByteArray(0, image.width * image.height * 4)

		return BgraRawImage(size, bytes)
	}

}

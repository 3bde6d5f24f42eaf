/*
 * Builds native color images, either from BGRA raw images or empty at a given size. In both cases
 * the pixel buffer is JNA native memory that the image owns.
 */
package com.bribetra.dot.sam2

import com.bribetra.dot.image.BgraRawImage
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.pixelCount
import com.bribetra.dot.sam.image.SamColorImage
import com.sun.jna.Memory

object SamImageConverter {

	@JvmStatic
	fun toSamImage(image: BgraRawImage): SamColorImage = SamColorImage().apply {
		this.width = image.size.width
		this.height = image.size.height

		// The buffer is sized from the byte array, so the array's length decides how much is
		// copied, not the width and height.
		val memory = Memory(image.bytes.size.toLong())
		memory.write(0, image.bytes, 0, image.bytes.size)
		this.imageArray = memory
	}

	// Allocates a native buffer of 4 bytes per pixel
	@JvmStatic
	fun createEmpty(size: ImageSize): SamColorImage =
			SamColorImage().apply {
				this.width = size.width
				this.height = size.height
				this.imageArray = Memory(size.pixelCount() * 4L)
			}

}

/*
 * Converts captured BGR raw frames into JPEG byte arrays on the Default dispatcher, keeping their
 * input order.
 */
package sk.o2.facereco.livenesscheck

import com.bribetra.dot.image.BgrRawImage
import com.bribetra.dot.image.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.o2.facereco.ImageBytes
import sk.o2.facereco.toJpegBytes

/**
 * Each frame gets the same scale and maxSize, and an empty list gives an empty result.
 */
internal suspend fun toImageData(images: List<BgrRawImage>, scale: Double, maxSize: Int): List<ImageBytes> =
	withContext(Dispatchers.Default) {
		images.mapIndexed {_, image ->
			BitmapFactory.toBgrBitmap(image).toJpegBytes(scale, maxSize)
		}
	}

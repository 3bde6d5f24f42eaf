/*
 * Converts a raw BGR image to JPEG bytes on the Default dispatcher, so building the bitmap and
 * compressing it stay off the calling thread; the calling coroutine suspends until the conversion
 * is done.
 */
package sk.o2.facereco.facecapture

import com.bribetra.dot.image.BgrRawImage
import com.bribetra.dot.image.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.o2.facereco.ImageBytes
import sk.o2.facereco.toJpegBytes

internal suspend fun BgrRawImage.toImageData(quality: Double, maxSize: Int): ImageBytes =
    withContext(Dispatchers.Default) {
        // The quality and maxSize values are passed to toJpegBytes unchanged.
        BitmapFactory.toBgrBitmap(this@toImageData).toJpegBytes(quality, maxSize)
    }

/*
 * Converts an auto-capture result's raw BGRA image to JPEG bytes on the Default dispatcher, off
 * the caller's thread.
 */
package sk.o2.facereco.documentcapture

import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import com.bribetra.dot.image.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sk.o2.facereco.ImageBytes
import sk.o2.facereco.toJpegBytes

internal suspend fun DocumentAutoCaptureResult.toImageData(
    scale: Double,
    maximalSize: Int,
): ImageBytes = withContext(Dispatchers.Default) {
    // scale and maximalSize pass unchanged to toJpegBytes.
    BitmapFactory.toBgraBitmap(bgraRawImage).toJpegBytes(scale, maximalSize)
}

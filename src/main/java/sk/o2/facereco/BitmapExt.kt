/*
 * Encodes a bitmap to JPEG bytes, scaling tall images down to maxHeight first.
 */
package sk.o2.facereco

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

fun Bitmap.toJpegBytes(quality: Double, maxHeight: Int): ImageBytes {
    // Scale
    val image = if (this.height >= maxHeight) {
        // Aspect ratio is kept: 1000x2000 with maxHeight 800 becomes 400x800.
        val ratio = this.width.toFloat() / this.height
        val width = (maxHeight * ratio).toInt()
        Bitmap.createScaledBitmap(this, width, maxHeight, true)
    } else this

    val stream = ByteArrayOutputStream()
    // quality is a fraction here, so 0.8 becomes compress quality 80.
    image.compress(Bitmap.CompressFormat.JPEG, (quality * 100).toInt(), stream)
    return ImageBytes(stream.toByteArray())
}

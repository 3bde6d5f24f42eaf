/*
 * Encodes a BGR raw image to JPEG bytes: it is turned into a bitmap, which is then compressed into
 * memory.
 */
package com.bribetra.dot.convert

import android.graphics.Bitmap
import com.bribetra.dot.image.BgrRawImage
import com.bribetra.dot.image.BitmapFactory
import java.io.ByteArrayOutputStream

object JpegImageEncoder : ImageEncoder {
    @JvmStatic
    fun encode(image: BgrRawImage): ByteArray {
        val bitmap = BitmapFactory.toBgrBitmap(image)
        return bitmap.toJpeg()
    }

    @JvmStatic
    fun Bitmap.toJpeg(): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // Quality is 90 on the 0 to 100 scale.
        this.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        return outputStream.toByteArray()
    }
}

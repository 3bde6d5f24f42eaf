/*
 * Encodes a BGR raw image as JPEG bytes: BitmapFactory.toBgrBitmap first turns it into an Android
 * Bitmap, which is then compressed at quality 90 into an in-memory stream whose bytes are
 * returned.
 */
package com.bribetra.dot.image

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

class JpegImageFactory : CompressedImageFactory {

    fun jpeg(bgrRawImage: BgrRawImage): ByteArray {
        val bitmap: Bitmap = BitmapFactory.toBgrBitmap(bgrRawImage)
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        return outputStream.toByteArray()
    }

}

package com.bribetra.dot.image

import android.graphics.Bitmap
import java.nio.IntBuffer

object BitmapFactory {

    fun toBgrBitmap(image: BgrRawImage): Bitmap {
        val pixels = IntArray(image.bytes.size / 3)

        for (i in image.bytes.indices step 3) {
            val b = image.bytes[i]
            val g = image.bytes[i + 1]
            val r = image.bytes[i + 2]
            // The ints are copied into the bitmap as raw bytes, so blue goes to bits 16-23
            pixels[i / 3] = (0xFF shl 24) or (b.toInt() and 0xFF shl 16) or (g.toInt() and 0xFF shl 8) or (r.toInt() and 0xFF)
        }

        val buffer = IntBuffer.wrap(pixels)

        val bitmap = Bitmap.createBitmap(image.size.width, image.size.height, Bitmap.Config.ARGB_8888)

        bitmap.copyPixelsFromBuffer(buffer)

        return bitmap
    }

    fun toBgraBitmap(image: BgraRawImage): Bitmap {
        val pixels = IntArray(image.bytes.size / 4)

        for (i in image.bytes.indices step 4) {
            val b = image.bytes[i]
            val g = image.bytes[i + 1]
            val r = image.bytes[i + 2]
            // The ints are copied into the bitmap as raw bytes, so blue goes to bits 16-23; alpha is ignored
            pixels[i / 4] = (0xFF shl 24) or (b.toInt() and 0xFF shl 16) or (g.toInt() and 0xFF shl 8) or (r.toInt() and 0xFF)
        }

        val buffer = IntBuffer.wrap(pixels)

        val bitmap = Bitmap.createBitmap(image.size.width, image.size.height, Bitmap.Config.ARGB_8888)

        bitmap.copyPixelsFromBuffer(buffer)

        return bitmap
    }
}

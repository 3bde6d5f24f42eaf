/*
 * Decodes a Base64 string into a Bitmap, giving null when Base64 or image decoding throws.
 */
package sk.o2.facereco.biometriccheck

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import sk.o2.hash.utf8

fun String.toBitmap(): Bitmap? =
    toByteArray(utf8).let { bytes ->
        try {
            Base64.decode(bytes, Base64.DEFAULT)
        } catch (e: Exception) {
            null
        }
    }?.let { decoded ->
        try {
            // decodeByteArray can also return null itself for bytes that are not an image.
            BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
        } catch (e: Exception) {
            null
        }
    }

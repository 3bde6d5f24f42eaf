/*
 * Rotates a bitmap 90 degrees for Coil. A fixed cache key and equality make every instance count
 * as the same transformation.
 */
package sk.o2.coil.transformation

import android.graphics.Bitmap
import android.graphics.Matrix
import coil3.size.Size
import coil3.transform.Transformation

class RotateTransformation : Transformation() {
    private val key = "${RotateTransformation::class.java.name}-90.0"

    override val cacheKey: String
        get() = key

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(90f)
        // Rotation swaps the width and height, so 100x50 becomes 50x100. The requested size is
        // ignored, and filtering smooths the rotated pixels.
        return Bitmap.createBitmap(input, 0, 0, input.width, input.height, matrix, true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RotateTransformation
    }

    override fun hashCode(): Int {
        return 90f.hashCode()
    }
}

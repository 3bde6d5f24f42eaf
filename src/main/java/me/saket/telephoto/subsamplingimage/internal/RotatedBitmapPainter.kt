/*
 * Draws an Android Bitmap into a Compose draw area, rotated by one of four right angles and
 * stretched to fill that area. onDraw builds one matrix in order: centre on the origin, rotate,
 * scale to the draw size, then move to the area's centre. The alpha and colour filter handed in by
 * Compose live on one Paint that the draw uses.
 */
package me.saket.telephoto.subsamplingimage.internal

import android.graphics.Bitmap
import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import me.saket.telephoto.subsamplingimage.internal.ExifMetadata.ImageOrientation

@Immutable
internal class RotatedBitmapPainter(
  private val bitmap: Bitmap,
  private val orientation: ImageOrientation,
) : Painter() {

  private val paint = Paint()

  /**
   * Returning true tells Compose that alpha is handled here, through the paint used in onDraw.
   */
  override fun applyAlpha(alpha: Float): Boolean {
    paint.alpha = alpha
    return true
  }

  override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
    paint.colorFilter = colorFilter
    return true
  }

  @Suppress("NAME_SHADOWING")
  override fun DrawScope.onDraw() {
    // The locals shadow the properties, hence the suppression, so each size is read once per draw.
    val intrinsicSize = intrinsicSize
    val size = size
    // Shared matrix, cleared before every draw.
    val rotationMatrix = a().apply { reset() }
    // Only ordinals 0 to 3 are mapped, to 0, 90, 180 and 270 degrees; any other ordinal throws.
    val degreesToRotate = when (orientation.ordinal) {
      0 -> 0f
      1 -> 90f
      2 -> 180f
      3 -> 270f
      else -> throw NoWhenBranchMatchedException()
    }
    val translateX = intrinsicSize.width / 2f
    val translateY = intrinsicSize.height / 2f
    // Each post call applies after the previous one, so the rotation turns about the bitmap's
    // centre rather than its corner.
    rotationMatrix.postTranslate(-translateX, -translateY)
    rotationMatrix.postRotate(degreesToRotate)

    // Correctly calculate the dynamically rotated width/height of the image.
    val drawnWidth = run {
      val intrinsicWidth = intrinsicSize.width
      val intrinsicHeight = intrinsicSize.height
      // This is true for 0 and 180 degrees; at 90 or 270 degrees the width and height swap.
      if (degreesToRotate % 180 == 0f) {
        intrinsicWidth to intrinsicHeight
      } else {
        intrinsicHeight to intrinsicWidth
      }
    }

    // For example, a 400×300 bitmap at 90 degrees is drawn as 300×400. In a 600×800 area both
    // factors are 2; unequal factors would stretch the image.
    rotationMatrix.postScale(size.width / drawnWidth.first, size.height / drawnWidth.second)
    rotationMatrix.postTranslate(size.width / 2f, size.height / 2f)

    val canvas = drawContext.canvas
    canvas.nativeCanvas.drawBitmap(bitmap, rotationMatrix, paint.asFrameworkPaint())
  }

  /**
   * Reports the unrotated bitmap size, even at 90 or 270 degrees.
   */
  override val intrinsicSize: Size
    get() = IntSize(bitmap.width, bitmap.height).toSize()

  /**
   * Ignores the paint's alpha and filter; hashCode combines the same two fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RotatedBitmapPainter) return false
    return bitmap == other.bitmap && orientation == other.orientation
  }

  override fun hashCode(): Int {
    var result = bitmap.hashCode()
    result = 31 * result + orientation.hashCode()
    return result
  }

  override fun toString(): String {
    return "RotatedBitmapPainter(image=$bitmap, orientation=$orientation)"
  }
}

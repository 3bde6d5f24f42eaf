package com.bribetra.dot.capture

import android.graphics.Bitmap
import com.bribetra.dot.client.RectangleUtils
import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.image.BgrRawImage
import com.bribetra.dot.image.BitmapFactory
import com.bribetra.dot.image.ImageSize
import java.nio.IntBuffer
import kotlin.math.round

/**
 * Crops image to a normalized rectangle provided as [RectangleDouble]. Each value for Rectangle should be between (0, 1)
 * Example: (0,0) is the top left corner of the image;
 *          (1,1) is the bottom right corner of the image;
 */
internal object ImageCropper {

  /**
   * Image is cropped to the rectangle if cropRect is not null and accepted by [RectangleUtils.isCropped].
   * Otherwise the original image is returned.
   *
   * @param cropRect Crop image to the rectangle. Values between (0, 1)
   * @param imageProvider Provider for input image.
   */
  fun crop(imageProvider: BgrRawImage, cropRect: RectangleDouble?): BgrRawImage {
    val cropRectangle = cropRect.takeIf(RectangleUtils::isCropped)
    if (cropRectangle != null) {
      val bitmap = BitmapFactory.toBgrBitmap(imageProvider)
      val croppedBitmap = Bitmap.createBitmap(
        bitmap,
        round(cropRectangle.left * bitmap.width).toInt(),
        round(cropRectangle.top * bitmap.height).toInt(),
        round(cropRectangle.right * bitmap.width).toInt() - round(cropRectangle.left * bitmap.width).toInt(),
        round(cropRectangle.bottom * bitmap.height).toInt() - round(cropRectangle.top * bitmap.height).toInt(),
      )
      if (croppedBitmap.config !== Bitmap.Config.ARGB_8888) {
        throw IllegalArgumentException("'bitmap.getConfig()' must be ARGB_8888")
      } else {
        val intArray = IntBuffer.allocate(croppedBitmap.width * croppedBitmap.height)
          .also(croppedBitmap::copyPixelsToBuffer)
          .array()
        return BgrRawImage(
          ImageSize(croppedBitmap.width, croppedBitmap.height),
          ByteArray(intArray.size * 3).also { it: ByteArray ->
            for (i in intArray.indices) {
              val color = intArray[i]
              val offset = i * 3
              it[offset] = (color shr 16).toByte()
              it[offset + 1] = (color shr 8).toByte()
              it[offset + 2] = color.toByte()
            }
          },
        )
      }
    } else {
      return imageProvider
    }
  }
}

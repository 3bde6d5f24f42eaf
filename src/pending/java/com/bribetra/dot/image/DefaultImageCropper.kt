/*
 * Crops a BGRA raw image to a rectangle given in relative coordinates, using the SAM native
 * library through JNA. crop turns the relative edges into pixel offsets and a size, converts the
 * image for the library, and preallocates the output buffer. It then runs samCropC and converts
 * the result back into a new BgraRawImage. JNA wrapper failures during the crop surface as
 * SamException.
 */
package com.bribetra.dot.image

import com.bribetra.dot.core.geometry.RectangleDouble
import com.bribetra.dot.d.r_2
import com.bribetra.sam.ocr.connector.SamCommon
import com.bribetra.sam.ocr.connector.SamException
import com.bribetra.sam.ocr.connector.dto.RawImage
import com.bribetra.sam.ocr.connector.dto.Rectangle
import com.bribetra.sam.ocr.connector.image.RawImageConverter
import com.bribetra.sam.ocr.connector.image.SamColorImageConverter
import com.bribetra.sam.ocr.connector.jnawrapper.ErrorCodeChecker
import com.bribetra.sam.ocr.connector.jnawrapper.SamJnaWrapperException
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage
import com.sun.jna.Memory
import kotlin.math.roundToInt

class DefaultImageCropper(private val samHolder: r_2) : ImageCropper {

    fun crop(image: BgraRawImage, rectangleDouble: RectangleDouble): BgraRawImage {
        val imageSize = image.a

        val fullImageWidth = imageSize.a
        val fullImageHeight = imageSize.b

        val rawImage = RawImage(
            image.b,
            fullImageWidth,
            fullImageHeight
        )

        // With fullImageWidth 1000, fullImageHeight 800 and rectangle fields 0.1, 0.25, 0.6 and
        // 0.75, x = 100 and y = 200. Then width = 600 − 100 = 500 and height = 600 − 200 = 400.
        // The last two fields act as far edges, so the size is positive only when they land past
        // the first two after rounding.
        val x = (fullImageWidth * rectangleDouble.a).roundToInt()
        val y = (fullImageHeight * rectangleDouble.b).roundToInt()

        val width = (fullImageWidth * rectangleDouble.c).roundToInt() - x
        val height = (fullImageHeight * rectangleDouble.d).roundToInt() - y

        // The rectangle is built but the crop below uses the computed values directly.
        Rectangle(
            x,
            y,
            width,
            height
        )

        val sam: SamCommon = samHolder.a.b

        val croppedRawImage = try {
            val croppedRawImage = RawImageConverter.a(rawImage)
                .let { image ->
                    SamColorImage().also {
                        it.width = width
                        it.height = height
                        // The buffer holds four bytes per pixel, matching the BGRA result, so a
                        // 500×400 crop allocates 800,000 bytes.
                        it.imageArray = Memory(width * height * 4L)
                        ErrorCodeChecker.a(
                            sam.a.a.samCropC(
                                image,
                                x,
                                y,
                                it,
                                1.0,
                                0
                            )
                        )
                    }
                }.let { croppedImage ->
                    SamColorImageConverter.a(croppedImage)
                }
            croppedRawImage
        } catch (e: SamJnaWrapperException) {
            throw SamException(e)
        }

        // The result's size comes from the converted image, not from the computed width and
        // height.
        return BgraRawImage(
            ImageSize(
                croppedRawImage.a,
                croppedRawImage.b
            ),
            croppedRawImage.bytes
        )
    }

}

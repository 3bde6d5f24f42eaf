/*
 * Cuts a fixed 200 by 200 square from the middle of a three-plane camera frame into a YuvFrame
 * with full-size luma and quarter-size chroma. The crop origin is checked to be even and to fit
 * the frame, and any failed check throws IllegalArgumentException. Luma is copied pixel by pixel,
 * while chroma is read once per 2 by 2 block.
 */
package com.bribetra.dot.convert

import androidx.camera.core.ImageProxy
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.pixelCount
import java.nio.ByteBuffer

class YuvCropper : FrameCropper {

    @Suppress("NAME_SHADOWING")
    override fun crop(proxy: ImageProxy): YuvFrame {

        val planes = proxy.planes

        val imageWidth = proxy.width
        val imageHeight = proxy.height

        // Centres the crop. For a 640 by 480 frame, left is 320 - 100 = 220 and top is 240 - 100 =
        // 140.
        var left = imageWidth / 2 - 200 / 2
        var top = imageHeight / 2 - 200 / 2

        // Because of subsampling, the coordinates must be even
        if ((left % 2) != 0) {
            // A width of 650 gives left 325 - 100 = 225, which is odd and throws here; the message
            // is built from the byte values below.
            val seed = Integer.parseInt("-1")
            throw IllegalArgumentException(
                byteArrayOf(
                    (seed + 116).toByte(), (seed + 117).toByte(), (seed + 98).toByte(), (seed + 115).toByte(),
                    (seed + 117).toByte(), (seed + 89).toByte(), (seed + 33).toByte(), (seed + 110).toByte(),
                    (seed + 118).toByte(), (seed + 116).toByte(), (seed + 117).toByte(), (seed + 33).toByte(),
                    (seed + 99).toByte(), (seed + 102).toByte(), (seed + 33).toByte(), (seed + 102).toByte(),
                    (seed + 119).toByte(), (seed + 102).toByte(), (seed + 111).toByte(), (seed + 33).toByte(),
                    (seed + 111).toByte(), (seed + 118).toByte(), (seed + 110).toByte(), (seed + 99).toByte(),
                    (seed + 102).toByte(), (seed + 115).toByte()
                ).decodeToString()
            )
        }

        // The same rule applies to the vertical origin: a height of 482 gives top 241 - 100 = 141,
        // which throws.
        if ((top % 2) != 0) {
            val seed = Integer.parseInt("73")
            throw IllegalArgumentException(
                byteArrayOf(
                    (seed + 42).toByte(), (seed + 43).toByte(), (seed + 24).toByte(), (seed + 41).toByte(),
                    (seed + 43).toByte(), (seed + 16).toByte(), (seed - 41).toByte(), (seed + 36).toByte(),
                    (seed + 44).toByte(), (seed + 42).toByte(), (seed + 43).toByte(), (seed - 41).toByte(),
                    (seed + 25).toByte(), (seed + 28).toByte(), (seed - 41).toByte(), (seed + 28).toByte(),
                    (seed + 45).toByte(), (seed + 28).toByte(), (seed + 37).toByte(), (seed - 41).toByte(),
                    (seed + 37).toByte(), (seed + 44).toByte(), (seed + 36).toByte(), (seed + 25).toByte(),
                    (seed + 28).toByte(), (seed + 41).toByte()
                ).decodeToString()
            )
        }

        // With width 100, left is -50 and left + 200 = 150 exceeds 100, so frames narrower than
        // the crop stop here.
        if ((left + 200) > imageWidth) {
            val seed = Integer.parseInt("99")
            throw IllegalArgumentException(
                byteArrayOf(
                    seed.toByte(), (seed + 15).toByte(), (seed + 12).toByte(), (seed + 13).toByte(),
                    (seed - 67).toByte(), (seed + 20).toByte(), (seed + 6).toByte(), (seed + 1).toByte(),
                    (seed + 17).toByte(), (seed + 5).toByte(), (seed - 67).toByte(), (seed + 12).toByte(),
                    (seed + 19).toByte(), (seed + 2).toByte(), (seed + 15).toByte(), (seed + 3).toByte(),
                    (seed + 9).toByte(), (seed + 12).toByte(), (seed + 20).toByte(), (seed + 16).toByte(),
                    (seed - 67).toByte(), (seed + 16).toByte(), (seed + 12).toByte(), (seed + 18).toByte(),
                    (seed + 15).toByte(), seed.toByte(), (seed + 2).toByte(), (seed - 67).toByte(),
                    (seed + 6).toByte(), (seed + 10).toByte(), (seed - 2).toByte(), (seed + 4).toByte(),
                    (seed + 2).toByte()
                ).decodeToString()
            )
        }

        // The same bound applies to the bottom edge, checked against the frame height.
        if ((top + 200) > imageHeight) {
            val seed = Integer.parseInt("76")
            throw IllegalArgumentException(
                byteArrayOf(
                    (seed + 23).toByte(), (seed + 38).toByte(), (seed + 35).toByte(), (seed + 36).toByte(),
                    (seed - 44).toByte(), (seed + 28).toByte(), (seed + 25).toByte(), (seed + 29).toByte(),
                    (seed + 27).toByte(), (seed + 28).toByte(), (seed + 40).toByte(), (seed - 44).toByte(),
                    (seed + 35).toByte(), (seed + 42).toByte(), (seed + 25).toByte(), (seed + 38).toByte(),
                    (seed + 26).toByte(), (seed + 32).toByte(), (seed + 35).toByte(), (seed + 43).toByte(),
                    (seed + 39).toByte(), (seed - 44).toByte(), (seed + 39).toByte(), (seed + 35).toByte(),
                    (seed + 41).toByte(), (seed + 38).toByte(), (seed + 23).toByte(), (seed + 25).toByte(),
                    (seed - 44).toByte(), (seed + 29).toByte(), (seed + 33).toByte(), (seed + 21).toByte(),
                    (seed + 27).toByte(), (seed + 25).toByte()
                ).decodeToString()
            )
        }

        // Luma gets 200 * 200 = 40000 bytes, and each chroma plane gets a quarter of that, 10000
        // bytes, laid out as 100 by 100.
        val size = ImageSize(200, 200)
        val pixelCount = size.pixelCount()
        val yuvFrame = YuvFrame(
            size,
            ByteArray(pixelCount),
            ByteArray(pixelCount / 4),
            ByteArray(pixelCount / 4))

        val yIn: ByteBuffer = planes[0].buffer
        val uIn: ByteBuffer = planes[1].buffer
        val vIn: ByteBuffer = planes[2].buffer

        val yRowStride = planes[0].rowStride
        val uvPixelStride = planes[1].pixelStride
        val uvRowStride = planes[1].rowStride
        // This is the luma offset of the crop's top-left corner: with left 220, top 140 and row
        // stride 640, it is 220 + 140 * 640 = 89820.
        val base0 = left + top * yRowStride
        // This is the matching chroma offset. Because top is even, top * uvRowStride / 2 equals
        // top / 2 whole rows: with pixel stride 2 and row stride 640, 110 * 2 + 140 * 640 / 2 =
        // 45020.
        val base1 = left / 2 * uvPixelStride + top * uvRowStride / 2

        for (y in 0 until 200) {

            val even = (y % 2 == 0)
            // Absolute get calls leave the buffers' positions unchanged.
            val base2 = y * yRowStride + base0

            for (x in 0 until 200) {
                yuvFrame.yData[x + (y * 200)] = yIn.get(base2 + x)

                val evenOffset = (x % 2 == 0)
                // Only even rows and columns read chroma, so each 2 by 2 luma block maps to chroma
                // cell (x / 2, y / 2) in 100-wide rows.
                if (even && evenOffset) {
                    // U and V are read at one offset computed from plane 1's strides.
                    val base3 = (x / 2) * uvPixelStride + (y / 2) * uvRowStride + base1
                    yuvFrame.uData[(x / 2) + (y / 2) * 100] = uIn.get(base3)
                    yuvFrame.vData[(x / 2) + (y / 2) * 100] = vIn.get(base3)
                }
            }
        }

        return yuvFrame
    }

}

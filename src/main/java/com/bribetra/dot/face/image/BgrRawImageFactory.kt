/*
 * Copies the crop rectangle of a camera frame's Y, U and V planes into one NV21 byte array, then
 * passes that array to ConvertorYUV with the frame's rotation to get BGR pixels. Plane loop
 * iterations share two running values: the write position in the output array and the output step
 * between samples. Each plane resets both from its index before its rows are copied. The returned
 * image takes its size and pixels from the converter's result.
 */
package com.bribetra.dot.face.image

import android.graphics.ImageFormat

import androidx.camera.core.ImageProxy
import androidx.camera.core.SettableImageProxy

import com.bribetra.dot.image.BgrRawImage
import com.bribetra.dot.image.ImageRotation
import com.bribetra.dot.image.ImageSize
import com.bribetra.dot.image.Nv21Image
import com.bribetra.iface.ConvertorYUV

/**
 * Converts the raw image data from a [ImageProxy] to a [BgrRawImage].
 */
class BgrRawImageFactory {
    /**
     * Being internal, the companion exposes toBgrRawImage only inside this module, called on the
     * class without an instance.
     */
    internal companion object {

        /**
         * Creates a [BgrRawImage] from an [SettableImageProxy].
         *
         * @param proxy [SettableImageProxy] to convert from.
         * @return An instance of [BgrRawImage].
         */
        fun toBgrRawImage(
            proxy: SettableImageProxy,
        ): BgrRawImage {
            // The size is the crop rectangle's, not the full frame's, so only the cropped region
            // is converted.
            val size = ImageSize(proxy.cropRect.width(), proxy.cropRect.height())
            val rotation = ImageRotation.fromDegrees(proxy.imageInfo.rotationDegrees)

            val rect = proxy.cropRect

            val nv21 = run {
                val format = proxy.format
                val width = rect.width()
                val height = rect.height()
                val planes = proxy.planes

                // Output length is width * height * bitsPerPixel / 8; for a 12-bit-per-pixel
                // format a 640x480 crop gives 460800 bytes, 307200 luma followed by 153600
                // interleaved chroma.
                val nv21 = ByteArray(width * height * ImageFormat.getBitsPerPixel(format) / 8)
                // Scratch buffer for one strided row, sized by the luma plane's row stride.
                val rowData = ByteArray(planes[0].rowStride)

                // Planes beyond the third continue with the previous offset and stride.
                var outputStride = 1
                // Write index into nv21; it advances across all rows of a plane and is reset when
                // the next plane starts.
                var channelOffset = 0
                for (i in planes.indices)
                    with(planes[i]) {
                        // Luma fills the array from 0 with step 1; plane 2 starts at width*height
                        // and plane 1 one byte later, both with step 2, giving the V-then-U
                        // interleave of NV21. For a 4x2 crop, luma fills 0..7, plane 2 writes 8
                        // and 10, plane 1 writes 9 and 11.
                        when (i) {
                            0 -> {
                                channelOffset = 0
                                outputStride = 1
                            }

                            1 -> {
                                channelOffset = width * height + 1
                                outputStride = 2
                            }

                            2 -> {
                                channelOffset = width * height
                                outputStride = 2
                            }
                        }
                        val buffer = buffer
                        val rowStride = rowStride
                        val pixelStride = pixelStride
                        // Chroma planes are subsampled by two in each direction, so their width,
                        // height and crop origin are halved.
                        val shift = if (i == 0) 0 else 1
                        val w = width shr shift
                        val h = height shr shift

                        // Seeks to the crop's top-left sample in this plane; with top 4, left 10,
                        // rowStride 320 and pixelStride 2 on a chroma plane, the position is 2*320
                        // + 5*2 = 650.
                        buffer.position((rect.top shr shift) * rowStride + (rect.left shr shift) * pixelStride)
                        for (row in 0 until h) {
                            // Number of bytes from a row's first sample through its last, so a
                            // read never takes padding past the final sample.
                            val pixelStepOffsetLimit = ((w - 1) * pixelStride + 1)

                            // Bulk copy works only when samples are adjacent in both input and
                            // output; that holds only for a luma plane with pixelStride 1.
                            if (pixelStride == 1 && outputStride == 1) {
                                buffer[nv21, channelOffset, w]
                                channelOffset += w
                            } else {
                                // Copies the row span into scratch, then takes every
                                // pixelStride-th byte and writes it every outputStride slots.
                                buffer[rowData, 0, pixelStepOffsetLimit]

                                for (col in 0 until w) {
                                    nv21[channelOffset] = rowData[col * pixelStride]
                                    channelOffset += outputStride
                                }
                            }

                            // Skips the rest of the row stride to reach the next row; after the
                            // last row no skip is made, so the position never runs past the data
                            // read.
                            if (row < h - 1) {
                                buffer.position(buffer.position() + rowStride - pixelStepOffsetLimit)
                            }
                        }
                    }
                Nv21Image(size, rotation, nv21)
                nv21
            }

            val convertorYUV = ConvertorYUV.getInstance()

            val result = convertorYUV.toBgrNV21(
                nv21,
                size.width,
                size.height,
                rotation.degrees,
                false,
            )

            // Width and height come from the conversion result rather than the crop size, so
            // whatever dimensions the converter reports are kept.
            return BgrRawImage(
                ImageSize(
                    result.width,
                    result.height,
                ),
                result.pixelData,
            )
        }
    }
}

/*
 * Supplies EAN sizing and encoding to BarCodeFetcher, choosing EAN-8 or EAN-13 from the length of
 * the string.
 */
package sk.o2.coil.coilcomponent

import coil3.request.Options
import coil3.size.Dimension
import coil3.size.Size
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

class EanCodeFetcher(
    code: String,
    options: Options
) : BarCodeFetcher(code, options) {
    override fun size(size: Size): PxSize {
        // A positive pixel width is kept and anything else becomes 1024. The request height plays
        // no part.
        val minSide = size.width.run { (this as? Dimension.Pixels)?.px }?.takeIf { it > 0 } ?: 1024

        val ratio = 0.7288
        val width = minSide
        // For example, 1024 × 0.7288 = 746.29, which is truncated to 746.
        val height = ratio * width
        return PxSize(
            width = Dimension.Pixels(width),
            height = Dimension.Pixels(height.toInt())
        )
    }

    override fun encode(code: String, pxSize: PxSize): BitMatrix {
        val writer = MultiFormatWriter()
        return writer.encode(
            code,
            when (code.length) {
                8 -> BarcodeFormat.EAN_8
                13 -> BarcodeFormat.EAN_13
                else -> error("Unknown length '${code.length}'")
            },
            pxSize.width.px,
            pxSize.height.px,
            hashMapOf(
                EncodeHintType.MARGIN to 0,
            )
        )
    }
}

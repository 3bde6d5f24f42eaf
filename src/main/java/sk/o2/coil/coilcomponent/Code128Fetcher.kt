/*
 * Supplies Code 128 sizing and encoding to BarCodeFetcher, producing a wide strip whose height is
 * one fifth of its width.
 */
package sk.o2.coil.coilcomponent

import coil3.request.Options
import coil3.size.Dimension
import coil3.size.Size
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

class Code128Fetcher(
    code: String,
    options: Options
) : BarCodeFetcher(code, options) {
    override fun size(size: Size): PxSize {
        // Only a positive pixel width from the request is used, and an undefined or non-positive
        // width falls back to 1024. The request height is ignored.
        val minSide = size.width.run { (this as? Dimension.Pixels)?.px }?.takeIf { it > 0 } ?: 1024

        val ratio = 0.2
        val width = minSide
        // For example, a width of 1024 gives 204.8, which toInt truncates to 204.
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
            BarcodeFormat.CODE_128,
            pxSize.width.px,
            pxSize.height.px,
            hashMapOf(
                EncodeHintType.MARGIN to 0,
                EncodeHintType.CODE128_COMPACT to true,
            )
        )
    }
}

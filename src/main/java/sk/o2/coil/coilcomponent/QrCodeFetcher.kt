/*
 * Supplies square QR sizing and encoding to BarCodeFetcher, with no margin around the symbol.
 */
package sk.o2.coil.coilcomponent

import coil3.request.Options
import coil3.size.Dimension
import coil3.size.Size
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

class QrCodeFetcher(
    code: String,
    options: Options
) : BarCodeFetcher(code, options) {
    override fun size(size: Size): PxSize {
        // Each side falls back to 1024 on its own when it is not a pixel dimension.
        val widthPx = size.width.run { (this as? Dimension.Pixels)?.px } ?: 1024
        val heightPx = size.height.run { (this as? Dimension.Pixels)?.px } ?: 1024
        // The smaller side wins so the square fits the request; for example, 800×600 gives
        // 600×600. A zero or negative result falls back to 1024.
        val minSide = minOf(widthPx, heightPx).takeIf { it > 0 } ?: 1024

        val width = minSide
        val height = minSide
        return PxSize(
            width = Dimension.Pixels(width),
            height = Dimension.Pixels(height)
        )
    }

    override fun encode(code: String, pxSize: PxSize): BitMatrix {
        val writer = MultiFormatWriter()
        return writer.encode(
            code,
            BarcodeFormat.QR_CODE,
            pxSize.width.px,
            pxSize.height.px,
            hashMapOf(
                EncodeHintType.MARGIN to 0,
            )
        )
    }
}

/*
 * Turns a barcode string into an in-memory Coil image. fetch first asks the subclass for a pixel
 * size based on the request size. The subclass then encodes the string into a ZXing BitMatrix at
 * that size, and fetch copies the matrix into an ARGB bitmap wrapped as a drawable. Subclasses
 * only choose the size and the symbology, and size is always called before encode.
 */
package sk.o2.coil.coilcomponent

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
import coil3.asImage
import coil3.decode.DataSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.ImageFetchResult
import coil3.request.Options
import coil3.size.Size
import com.google.zxing.common.BitMatrix

abstract class BarCodeFetcher(
    private val code: String,
    private val options: Options,
) : Fetcher {
    override suspend fun fetch(): FetchResult {
        val pxSize = size(options.size)

        val matrix = encode(code, pxSize)
        val matrixWidth = matrix.width
        val matrixHeight = matrix.height
        // There is one int per matrix cell in row-major order, so a cell's index is y * width + x.
        // Set cells become black and every other cell is transparent.
        val pixels = IntArray(matrixWidth * matrixHeight)
        for (y in 0 until matrixHeight) {
            val offset = y * matrixWidth
            for (x in 0 until matrixWidth) {
                pixels[offset + x] = if (matrix[x, y]) Color.BLACK else Color.TRANSPARENT
            }
        }

        // The bitmap takes its dimensions from the matrix rather than from pxSize, so it always
        // matches the pixel array.
        val bitmap = createBitmap(
            matrixWidth,
            matrixHeight,
            Bitmap.Config.ARGB_8888
        )
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)

        val bitmapDrawable = bitmap.toDrawable(options.context.resources)

        return ImageFetchResult(
            image = bitmapDrawable.asImage(),
            isSampled = false,
            dataSource = DataSource.MEMORY,
        )
    }

    abstract fun size(size: Size): PxSize
    abstract fun encode(code: String, pxSize: PxSize): BitMatrix
}

// Stand-in for the platform's PDF renderer (android.graphics.pdf.PdfRenderer and its Page), which has
// no native library under Robolectric. It reads the file the app hands it, finds the PDF's page
// objects (/Type /Page) with their /MediaBox sizes (inherited from a parent /Pages object when a page
// has none), and renders each page as a plain white page; it draws no page content. Registered for
// every test and the start in src/test/resources/robolectric.properties.
package stubs.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

@Implements(PdfRenderer::class)
class PlainPdfRenderer {
    /** Width and height in points of each page object, in file order. */
    private var pageSizes: List<Pair<Int, Int>> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // The renderer owns the descriptor, as the platform's does.
        val text = ParcelFileDescriptor.AutoCloseInputStream(input).use { it.readBytes() }.decodeToString()
        val objects = Regex("(\\d+)\\s+\\d+\\s+obj(.*?)endobj", RegexOption.DOT_MATCHES_ALL).findAll(text)
            .associate { it.groupValues[1] to it.groupValues[2] }
        fun mediaBox(body: String?): Pair<Int, Int>? {
            if (body == null) return null
            Regex("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*]").find(body)?.let { m ->
                val (x1, y1, x2, y2) = m.groupValues.drop(1).map { it.toFloat() }
                return Math.round(x2 - x1) to Math.round(y2 - y1)
            }
            val parent = Regex("/Parent\\s+(\\d+)\\s+\\d+\\s+R").find(body)?.groupValues?.get(1)
            return mediaBox(objects[parent])
        }
        pageSizes = objects.values.filter { Regex("/Type\\s*/Page(?![A-Za-z])").containsMatchIn(it) }
            .map { mediaBox(it) ?: A4 }
    }

    @Implementation
    protected fun getPageCount(): Int = pageSizes.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        val page = Shadow.newInstanceOf(PdfRenderer.Page::class.java)
        Shadow.extract<PlainPdfPage>(page).size = pageSizes[index]
        return page
    }

    @Implementation
    protected fun close() {
    }

    private companion object {
        val A4 = 595 to 842
    }
}

/** A page of the size its /MediaBox gives, rendered as a white page. */
@Implements(PdfRenderer.Page::class)
class PlainPdfPage {
    internal var size = 0 to 0

    @Implementation
    protected fun getWidth(): Int = size.first

    @Implementation
    protected fun getHeight(): Int = size.second

    @Implementation
    protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        Canvas(destination).apply { destClip?.let { clipRect(it) } }.drawColor(Color.WHITE)
    }

    @Implementation
    protected fun close() {
    }
}

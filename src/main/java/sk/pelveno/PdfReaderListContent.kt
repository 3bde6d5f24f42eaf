package sk.pelveno

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope

/**
 * The reader's list: one item per page, keyed by page index. referenceWidth is the widest page,
 * which fills the box width.
 */
internal class PdfReaderListContent(
    private val referenceWidth: Int,
    private val loadedState: PdfLoader.LoadedState.Success,
    private val boxScope: BoxWithConstraintsScope,
    private val state: PdfTransformState,
    private val loader: PdfLoader,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val pages = loadedState.pdfPages
        val itemContent = PdfReaderItemContent(pages, boxScope, referenceWidth, state, loader)
        scope.items(
            count = pages.size,
            key = PdfReaderItemKey(PageInfo::id, pages),
            contentType = PdfReaderItemContentType(pages),
        ) { index ->
            with(itemContent) { invoke(index) }
        }
    }
}

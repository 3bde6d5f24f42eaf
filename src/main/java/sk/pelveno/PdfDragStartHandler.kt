package sk.pelveno

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Double-tap callback: zooms in steps around the tapped point. The center is fixed at
 * construction; PdfContentLayout makes a new handler when its size changes.
 */
internal class PdfDragStartHandler(
    private val scope: CoroutineScope,
    private val state: PdfTransformState,
    private val center: Offset,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        scope.launch { animateDoubleTapZoom(state, offset, center) }
    }
}

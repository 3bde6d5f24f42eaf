package sk.pelveno

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Transform callback: the zoom change and the pan go unchanged to the state in scope. Invoke
 * itself changes no state.
 */
internal class PdfPanHandler(
    private val scope: CoroutineScope,
    private val state: PdfTransformState,
) : (Float, Offset) -> Unit {
    override fun invoke(zoomChange: Float, panChange: Offset) {
        scope.launch { state.transformZoomAt(zoomChange, panChange) }
    }
}

/*
 * Listens for taps and reacts only to double taps, passing the scope, the transform state and the
 * centroid fixed when this handler was created to the double-tap callback.
 */
package sk.pelveno

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

internal class PdfTapHandler(
    private val state: PdfTransformState,
    private val centroid: Offset,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        coroutineScope {
            detectTapGestures(
                onDoubleTap = PdfDragStartHandler(this, state, centroid),
            )
        }
    }
}

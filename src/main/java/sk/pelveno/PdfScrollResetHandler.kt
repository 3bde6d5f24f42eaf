package sk.pelveno

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Resets the velocity tracker on both axes first, so a new gesture does not carry samples from the
 * previous one. Then each scroll state that is still scrolling (a fling) is stopped in scope.
 */
internal class PdfScrollResetHandler(
    private val velocityTracker: VelocityTracker,
    private val horizontalScrollState: ScrollableState,
    private val scope: CoroutineScope,
    private val verticalScrollState: ScrollableState,
) : () -> Unit {
    override fun invoke() {
        velocityTracker.resetTracking()
        if (horizontalScrollState.isScrollInProgress) {
            scope.launch { stopHorizontalScroll(horizontalScrollState) }
        }
        if (verticalScrollState.isScrollInProgress) {
            scope.launch { stopVerticalScroll(verticalScrollState) }
        }
    }
}

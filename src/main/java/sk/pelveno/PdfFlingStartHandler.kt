package sk.pelveno

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fling-start callback: both scroll states use the same flingBehavior, each in a separate
 * coroutine, so one axis does not wait on the other.
 */
internal class PdfFlingStartHandler(
    private val velocityTracker: VelocityTracker,
    private val scope: CoroutineScope,
    private val horizontalScrollState: ScrollableState,
    private val flingBehavior: FlingBehavior,
    private val verticalScrollState: ScrollableState,
) : () -> Unit {
    override fun invoke() {
        // Velocity is read once and the same value goes to both flings, so horizontal and vertical
        // flings start from one reading.
        val velocity = velocityTracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
        scope.launch { horizontalScrollState.flingX(flingBehavior, velocity) }
        scope.launch { verticalScrollState.flingY(flingBehavior, velocity) }
    }
}

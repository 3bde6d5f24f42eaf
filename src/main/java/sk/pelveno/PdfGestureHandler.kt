/*
 * Runs one transform-gesture detector over the pointer input and routes its start, end,
 * pointer-event and transform callbacks to separate handlers. The start, end and pointer-event
 * callbacks share the velocity tracker. The scroll states and fling behavior go to the start and
 * end callbacks, and the transform state goes to the transform callback.
 */
package sk.pelveno

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.coroutineScope

internal class PdfGestureHandler(
    private val velocityTracker: VelocityTracker,
    private val horizontalScrollState: ScrollableState,
    private val verticalScrollState: ScrollableState,
    private val flingBehavior: FlingBehavior,
    private val state: PdfTransformState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The scope is handed to the callbacks, and invoke does not return until the coroutines
        // they launch have finished; those coroutines are also cancelled along with it.
        coroutineScope {
            detectPdfTransformGestures(
                onGestureStart = PdfScrollResetHandler(
                    velocityTracker,
                    horizontalScrollState,
                    this@coroutineScope,
                    verticalScrollState
                ),
                onGestureEnd = PdfFlingStartHandler(
                    velocityTracker,
                    this@coroutineScope,
                    horizontalScrollState,
                    flingBehavior,
                    verticalScrollState
                ),
                onPointerEvent = PdfGestureLambda(1, velocityTracker),
                onTransform = PdfPanHandler(this@coroutineScope, state),
            )
        }
    }
}

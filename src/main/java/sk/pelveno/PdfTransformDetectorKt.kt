/*
 * Handles one gesture at a time: after the first down it calls onGestureStart, then reads
 * Main-pass events until all pointers lift or another handler has consumed a change. Zoom and pan
 * are summed until one of them passes the touch slop; after that, each event's own changes go to
 * onTransform. onGestureEnd runs on both ending paths.
 */
package sk.pelveno

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.abs

/**
 * Detects zoom and pan gestures. Every pointer event of a gesture is passed to [onPointerEvent];
 * once the touch slop is passed, changes go to [onTransform] and moved pointers are consumed.
 */
internal suspend fun PointerInputScope.detectPdfTransformGestures(
    onGestureStart: PdfScrollResetHandler,
    onPointerEvent: PdfGestureLambda,
    onTransform: PdfPanHandler,
    onGestureEnd: PdfFlingStartHandler,
) {
    awaitEachGesture {
        val touchSlop = viewConfiguration.touchSlop
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false

        // requireUnconsumed = false lets a down that a child has already consumed still start the
        // gesture.
        awaitFirstDown(requireUnconsumed = false)

        onGestureStart()

        var event = awaitPointerEvent(PointerEventPass.Main)

        // If another handler consumed a change before this pass, the loop ends without any
        // onTransform call for that event.
        var canceled = event.changes.any { it.isConsumed }

        while (!canceled) {
            onPointerEvent(event)

            val zoomChange = event.calculateZoom()
            val panChange = event.calculatePan()

            if (!pastTouchSlop) {
                zoom *= zoomChange
                pan += panChange
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                // Example: zoom summed to 1.1 over a centroid size of 100 px gives a zoomMotion of
                // 10, which passes a touch slop of 8.
                val zoomMotion = abs(1 - zoom) * centroidSize
                val panMotion = pan.getDistance()

                if (zoomMotion > touchSlop || panMotion > touchSlop) {
                    pastTouchSlop = true
                }
            }

            if (pastTouchSlop) {
                // Events with neither zoom nor pan are not forwarded.
                if (zoomChange != 1f || panChange != Offset.Zero) {
                    onTransform(zoomChange, panChange)
                }
                for (change in event.changes) {
                    if (change.positionChanged()) {
                        // Consuming the moved pointers marks this movement as taken for any
                        // handler that sees the event later.
                        change.consume()
                    }
                }
            }
            // the gesture ends once no pointer is pressed any more
            if (event.changes.none { it.pressed }) {
                break
            }
            event = awaitPointerEvent(PointerEventPass.Main)
            canceled = event.changes.any { it.isConsumed }
        }

        onGestureEnd()
    }
}

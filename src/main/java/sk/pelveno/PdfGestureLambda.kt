/*
 * One function object that does one of two jobs chosen by kind. With kind 0 it copies zoom and
 * offset from a PdfTransformState onto a GraphicsLayerScope. With any other kind it feeds every
 * pointer change of a PointerEvent into a VelocityTracker.
 */
package sk.pelveno

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

internal class PdfGestureLambda(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = p1 as GraphicsLayerScope
                val state = target as PdfTransformState
                this.let {
                    // Both axes take the same zoom, so scaling stays uniform.
                    scope.scaleX = state.zoom.value
                    scope.scaleY = state.zoom.value
                    scope.translationX = state.offset.value.x
                    scope.translationY = state.offset.value.y
                }
            }
            else -> {
                val tracker = target as VelocityTracker
                this.let {
                    val event = p1 as PointerEvent
                    // Every change is added, so each pointer of a multi-touch event reaches the
                    // tracker.
                    event.changes.forEach { change -> tracker.addPointerInputChange(change) }
                }
            }
        }
}

package sk.pelveno

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Axis 0 sends the delta to the horizontal drag, and any other value to the vertical one. The
 * delta is returned whole, so a caller reading the result as the used amount sees all of it used.
 */
internal class PdfScrollDeltaHandler(
    private val scope: CoroutineScope,
    private val state: PdfTransformState,
    private val axis: Int,
) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        when (axis) {
            0 -> scope.launch { state.dragHorizontal(delta) }
            else -> scope.launch { state.dragVertical(delta) }
        }
        return delta
    }
}

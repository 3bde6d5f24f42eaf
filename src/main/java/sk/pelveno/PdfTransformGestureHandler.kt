package sk.pelveno

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch

/**
 * Transform callback taking zoom, pan and a rotation that is ignored. It updates scale and offset,
 * then hands the pan split to a PdfTransformState block.
 */
internal class PdfTransformGestureHandler(
    private val state: PdfTransformState,
) : (Float, Offset, Float) -> Unit {
    override fun invoke(zoom: Float, pan: Offset, rotation: Float) {
        val scale = state.zoom
        val listState = state.listState
        // Scale is clamped to [1, maxZoom]. For example, 2.5 × zoom 2 with maxZoom 3 gives 3.
        scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, state.maxZoom)
        // Only the y part of pan decides the split. Each branch puts panY on one side of the pair
        // and 0 on the other: the list (second) takes it while it can still scroll that way,
        // otherwise the offset (first) does.
        val panY = pan.y
        val pair = if (panY > 0f) {
            if (listState.canScrollBackward) 0f to panY else panY to 0f
        } else if (listState.canScrollForward) {
            0f to panY
        } else {
            panY to 0f
        }
        // Above scale 1, each axis offset is clamped to half its overflow. For example, width 400
        // at scale 1.5 overflows by 200, so x stays within ±100. Otherwise scale is exactly 1
        // after the clamp and the offset resets to zero.
        state.offset.value = if (scale.floatValue > 1f) {
            val size = state.contentSize
            val overflowX = scale.floatValue * size.width - size.width
            val overflowY = scale.floatValue * size.height - size.height
            val current = state.offset.value
            Offset(
                x = (pan.x + current.x).coerceIn(-overflowX / 2, overflowX / 2),
                y = (pair.first + current.y).coerceIn(-overflowY / 2, overflowY / 2),
            )
        } else {
            Offset.Zero
        }
        state.scope.launch(block = PdfTransformableStateBlock(state, pair))
    }
}

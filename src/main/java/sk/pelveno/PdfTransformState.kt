/*
 * Holds the viewer's shared transform state: zoom and offset as snapshot state, the list's scroll
 * state, and the last viewport size. It implements TransformableState by forwarding to an inner
 * TransformableState, whose deltas go to a PdfTransformGestureHandler given this object.
 */
package sk.pelveno

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

class PdfTransformState(
    val scope: CoroutineScope,
    val maxZoom: Float,
) : TransformableState {
    val zoom = mutableFloatStateOf(1f)

    val listState = LazyListState()

    val offset = mutableStateOf(Offset.Zero)

    /**
     * This is a plain var, not snapshot state, so writing it causes no recomposition.
     */
    var contentSize: IntSize = IntSize.Zero

    private val transformableState = TransformableState(PdfTransformGestureHandler(this))

    override val isTransformInProgress: Boolean
        get() = transformableState.isTransformInProgress

    override suspend fun transform(
        transformPriority: MutatePriority,
        block: suspend TransformScope.() -> Unit
    ) = transformableState.transform(transformPriority, block)
}

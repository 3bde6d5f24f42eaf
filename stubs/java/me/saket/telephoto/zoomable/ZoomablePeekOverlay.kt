// Stand-in for me.saket.telephoto:zoomable-peek-overlay (not served by any registry; the served
// telephoto zoomable 0.7.1 has no peek overlay): pinching the content with two fingers zooms and
// pans it above its siblings, and letting go springs it back to rest. One-finger gestures pass
// through to the parents (e.g. a scrolling row).
package me.saket.telephoto.zoomable

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Stable
class ZoomablePeekOverlayState internal constructor() {
    /** Scale of the content, 1 at rest. */
    var zoom by mutableFloatStateOf(1f)
        internal set

    /** Translation of the content, zero at rest. */
    var offset by mutableStateOf(Offset.Zero)
        internal set

    val isPeeking: Boolean get() = zoom != 1f || offset != Offset.Zero

    internal fun transformBy(zoomChange: Float, pan: Offset) {
        zoom = (zoom * zoomChange).coerceIn(1f, MAX_ZOOM)
        offset += pan
    }

    /** Animates the content back to rest. */
    internal suspend fun resetToRest() {
        val startZoom = zoom
        val startOffset = offset
        animate(0f, 1f, animationSpec = spring(stiffness = Spring.StiffnessMediumLow)) { fraction, _ ->
            zoom = lerp(startZoom, 1f, fraction)
            offset = lerp(startOffset, Offset.Zero, fraction)
        }
    }

    private companion object {
        const val MAX_ZOOM = 5f
    }
}

@Composable
fun rememberZoomablePeekOverlayState(): ZoomablePeekOverlayState = remember { ZoomablePeekOverlayState() }

fun Modifier.zoomablePeekOverlay(state: ZoomablePeekOverlayState): Modifier = this
    .zIndex(if (state.isPeeking) 1f else 0f)
    .pointerInput(state) {
        coroutineScope {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                var peeked = false
                do {
                    val event = awaitPointerEvent()
                    if (event.changes.count { it.pressed } >= 2) {
                        peeked = true
                        state.transformBy(event.calculateZoom(), event.calculatePan())
                        event.changes.forEach { it.consume() }
                    }
                } while (event.changes.any { it.pressed })
                if (peeked) {
                    launch { state.resetToRest() }
                }
            }
        }
    }
    .graphicsLayer {
        scaleX = state.zoom
        scaleY = state.zoom
        translationX = state.offset.x
        translationY = state.offset.y
    }

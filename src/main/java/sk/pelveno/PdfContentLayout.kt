/*
 * Renders the loaded PDF pages in a LazyColumn and lays an empty, full-size Box over it to take
 * all touch input. The list uses the LazyListState held by PdfTransformState, and its graphics
 * layer is set on each layer update by a PdfGestureLambda over that state. Taps on the overlay go
 * to a PdfTapHandler built around the viewport center. Drags and flings go to a PdfGestureHandler,
 * which drives two ScrollableStates, each backed by a PdfScrollDeltaHandler.
 */
package sk.pelveno

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

class PdfContentLayout(
    private val state: PdfTransformState,
    private val padding: PaddingValues,
    private val loadedState: PdfLoader.LoadedState.Success,
    private val loader: PdfLoader,
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Computed once, on the first composition, because remember has no keys here; maxOf throws
        // NoSuchElementException when the page list is empty.
        val maxPageWidth = remember { loadedState.pdfPages.maxOf { it.width } }
        LazyColumn(
            modifier = Modifier
                .clipToBounds()
                .graphicsLayer { PdfGestureLambda(0, state)(this) },
            state = state.listState,
            contentPadding = padding,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(this, loadedState, state, loader) {
                // The widest page width is truncated to an Int, so 612.7 becomes 612; this is the
                // BoxWithConstraintsScope, which is also a remember key.
                PdfReaderListContent(maxPageWidth.toInt(), loadedState, this, state, loader)
            },
        )
        // Written from the box's maximum constraints on every composition, and it must come before
        // the centerOffset block that reads it; as a plain var, the write triggers no
        // recomposition.
        state.contentSize = IntSize(constraints.maxWidth, constraints.maxHeight)

        val scope = rememberCoroutineScope()
        val velocityTracker = remember { VelocityTracker() }
        val flingBehavior = ScrollableDefaults.flingBehavior()
        val horizontalScrollableState = remember {
            // The horizontal handler is given 0 and the vertical one 1; both are remembered
            // without keys, so they keep the first scope and state.
            ScrollableState(PdfScrollDeltaHandler(scope, state, 0))
        }
        val verticalScrollableState = remember {
            ScrollableState(PdfScrollDeltaHandler(scope, state, 1))
        }
        // Keyed on the viewport size. For example, a 1080×1920 viewport gives (540, 960).
        // Later size changes recompute the center.
        val centerOffset = remember(constraints.maxWidth, constraints.maxHeight) {
            val contentSize = state.contentSize
            Offset(
                x = contentSize.width / 2f,
                y = contentSize.height / 2f
            )
        }
        // Rebuilt when the state object or the center changes.
        val transform = remember(state, centerOffset) {
            PdfTapHandler(state, centerOffset)
        }
        val fling = remember(
            velocityTracker,
            horizontalScrollableState,
            verticalScrollableState,
            flingBehavior,
            state,
        ) {
            PdfGestureHandler(
                velocityTracker,
                horizontalScrollableState,
                verticalScrollableState,
                flingBehavior,
                state,
            )
        }
        // This empty box sits over the list and receives touches. The tap handler restarts when
        // its transform changes; the fling handler is keyed on Unit and is not restarted.
        Box(
            modifier = Modifier
                .pointerInput(transform, transform)
                .pointerInput(
                    key1 = Unit,
                    block = fling
                )
                .fillMaxSize()
        )
    }
}

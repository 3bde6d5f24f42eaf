package sk.pelveno

import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope

internal class PdfTransformableStateBlock(
    private val state: PdfTransformState,
    private val delta: Pair<Any?, Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls against the pair's second value, divided by the zoom: a delta of 100 at zoom 2
        // gives scrollBy(-50).
        state.listState.scrollBy(-delta.second / state.zoom.floatValue)
    }
}

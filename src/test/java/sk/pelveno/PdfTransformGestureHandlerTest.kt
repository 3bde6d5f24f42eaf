package sk.pelveno

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test

class PdfTransformGestureHandlerTest {

    // List scrolls launched here never run; the list has no layout to scroll anyway.
    private val state = PdfTransformState(CoroutineScope(Job().apply { cancel() }), maxZoom = 3f)
        .apply { contentSize = IntSize(400, 800) }
    private val handler = PdfTransformGestureHandler(state)

    @Test
    fun zoomStaysWithinOneAndMaxAndTheOffsetWithinHalfTheOverflow() {
        // At zoom 2 a 400x800 page overflows by 400x800, so the offset may reach ±200 and ±400.
        handler(2f, Offset(500f, 500f), 0f)
        assertEquals(2f, state.zoom.floatValue)
        assertEquals(Offset(200f, 400f), state.offset.value)

        handler(4f, Offset.Zero, 0f)
        assertEquals(3f, state.zoom.floatValue)
    }

    @Test
    fun backAtZoomOneTheOffsetResets() {
        handler(2f, Offset(50f, -30f), 0f)
        assertEquals(Offset(50f, -30f), state.offset.value)

        handler(0.25f, Offset(10f, 10f), 0f)
        assertEquals(1f, state.zoom.floatValue)
        assertEquals(Offset.Zero, state.offset.value)
    }
}

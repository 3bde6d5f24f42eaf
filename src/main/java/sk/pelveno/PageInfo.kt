package sk.pelveno

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One page of a loaded document: its index, its size in pixels at the renderer's resolution and
 * the page count, plus the latest rendered bitmap (null until a render finishes or after the page
 * leaves the screen).
 */
class PageInfo(
    val id: Int,
    val width: Float,
    val height: Float,
    val length: Int,
) {
    internal val mutableBitmapFlow = MutableStateFlow<ImageBitmap?>(null)

    val bitmapFlow: StateFlow<ImageBitmap?> = mutableBitmapFlow
}

/*
 * Keeps a small page-bitmap cache and evicts the entry farthest from where the reader is moving.
 */
package sk.pelveno

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Max count of pages loaded in the memory
 */
private const val MAX_PAGES_CACHED = 2

internal fun MutableMap<Int, ImageBitmap>.cacheBitmap(pageIndex: Int, bitmap: ImageBitmap) {
    if (this.size >= MAX_PAGES_CACHED) {
        val maxIndex = this.keys.max()
        val minIndex = this.keys.min()
        // With {3, 4}, adding 5 drops 3, adding 2 drops 4, and adding 4 replaces its entry.
        if (pageIndex > maxIndex) {
            this.remove(minIndex)
        } else if (pageIndex < minIndex) {
            this.remove(maxIndex)
        }
    }
    this[pageIndex] = bitmap
}

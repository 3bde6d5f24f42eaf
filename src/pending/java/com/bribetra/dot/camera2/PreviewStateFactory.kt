/*
 * Maps a preview kind to its selector and wraps that selector in a FilteringSelector with an
 * Int.MAX_VALUE PreviewSize.
 */
package com.bribetra.dot.camera2

import com.bribetra.dot.convert.PreviewKind

internal object PreviewStateFactory {

    val unlimited = PreviewSize(Int.MAX_VALUE)

    fun createState(kind: PreviewKind): FilteringSelector {
        // Exhaustive: each new PreviewKind needs a branch here.
        val selector = when (kind) {
            PreviewKind.ASPECT_RATIO -> AspectRatioSizeSelector(kind.value)
            PreviewKind.FRAME -> FrameSelector()
        }

        return FilteringSelector(unlimited, selector)
    }
}

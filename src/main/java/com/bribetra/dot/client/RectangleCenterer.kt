/*
 * Expresses the inner rectangle's size as a fraction of the outer one and centres a box of that
 * size in the unit square.
 */
package com.bribetra.dot.client

import com.bribetra.dot.core.geometry.RectangleDouble

/**
 * Rectangle tools.
 */
object RectangleCenterer {
    fun fitCentered(internalRect: RectangleDouble, externalRect: RectangleDouble): RectangleDouble {
        // For example, an inner 50x20 in an outer 100x100 gives 0.5 by 0.2, so x = 0.25 and y =
        // 0.4, ending at 0.75 and 0.6. A zero outer side yields Infinity or NaN, not an exception.
        val width = internalRect.width / externalRect.width
        val height = internalRect.height / externalRect.height

        val x = (1 - width) / 2
        val y = (1 - height) / 2

        return RectangleDouble(
            x,
            y,
            x + width,
            y + height,
        )
    }
}

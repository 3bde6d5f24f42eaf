package com.bribetra.dot.core.geometry

object RectangleDoubleFactory {

    /**
     * Centers [rectangle] within [container] in relative coordinates. Each offset is
     * (1 - r) / 2, where r is the size ratio of [rectangle] to [container] along that axis.
     */
    fun centerWithin(
        rectangle: RectangleDouble,
        container: RectangleDouble
    ): RectangleDouble {
        // Example: a 50x100 rectangle in a 200x200 container gives widthRatio=0.25 and heightRatio=0.5, so the
        // result is (0.375, 0.25, 0.625, 0.75).
        val widthRatio = rectangle.width / container.width
        // A zero container size yields Infinity or NaN, and a ratio above 1 gives negative
        // offsets.
        val heightRatio = rectangle.height / container.height
        val left = (1 - widthRatio) / 2
        val top = (1 - heightRatio) / 2
        return RectangleDouble(left, top, left + widthRatio, top + heightRatio)
    }
}

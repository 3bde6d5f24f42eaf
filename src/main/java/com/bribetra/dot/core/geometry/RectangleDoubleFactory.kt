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
        // Example: a 50x100 rectangle in a 200x200 container gives r1=0.25 and r2=0.5, so the
        // result is (0.375, 0.25, 0.625, 0.75).
        val r1 = rectangle.width / container.width
        // A zero container size yields Infinity or NaN, and a ratio above 1 gives negative
        // offsets.
        val r2 = rectangle.height / container.height
        val l1 = (1 - r1) / 2
        val l2 = (1 - r2) / 2
        return RectangleDouble(l1, l2, l1 + r1, l2 + r2)
    }
}

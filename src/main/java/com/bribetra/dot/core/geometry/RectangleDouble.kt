/*
 * Stores four double edges; width and height are recomputed on each read.
 */
package com.bribetra.dot.core.geometry

data class RectangleDouble(val left: Double, val top: Double, val right: Double, val bottom: Double) {
    val width get() = right - left
    val height get() = bottom - top
}

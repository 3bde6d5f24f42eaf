package com.bribetra.dot.convert

/**
 * Orientation of an image: portrait when it is taller than wide, landscape otherwise.
 */
enum class Orientation {
    PORTRAIT,
    LANDSCAPE,
}

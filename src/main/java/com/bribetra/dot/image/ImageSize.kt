/*
 * Holds a strictly positive width and height, compared and hashed by value.
 */
package com.bribetra.dot.image

class ImageSize(
    val width: Int,
    val height: Int,
) {
    init {
        // A zero or negative side throws IllegalArgumentException, so every size has at least one
        // pixel.
        require(width > 0) { "'width' must not be <= 0" }
        require(height > 0) { "'height' must not be <= 0" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSize) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // For 4x3 the hash is 4*31+3 = 127.
        var result = width
        result *= 31
        result += height
        return result
    }

    override fun toString(): String {
        return "ImageSize(width=$width, height=$height)"
    }
}

/*
 * Derives pixel count, aspect ratio, rotated size, orientation and side lengths from an ImageSize.
 */
package com.bribetra.dot.image

import com.bribetra.dot.convert.Orientation

fun ImageSize.pixelCount() = width * height

fun ImageSize.aspectRatio() = width.toDouble() / height

/**
 * A quarter turn swaps the sides, so 4x3 at 90 degrees becomes 3x4; no rotation and 180 return
 * this same instance.
 */
fun ImageSize.rotate(rotation: ImageRotation): ImageSize {
    return when(rotation) {
        ImageRotation.CLOCKWISE_90,
        ImageRotation.CLOCKWISE_270 -> ImageSize(
            width = height,
            height = width)

        else -> this
    }
}

val ImageSize.orientation:Orientation get() {
    // A square has ratio 1 and counts as landscape.
    return if(aspectRatio() < 1)  Orientation.PORTRAIT
    else Orientation.LANDSCAPE
}

fun ImageSize.maxSide(): Int {
    return maxOf(width, height)
}

fun ImageSize.minSide(): Int {
    return minOf(width, height)
}

/**
 * For 400x300, 10.0 becomes 10*300/400 = 7.5.
 */
fun ImageSize.scaleByMinSide(value: Double): Double {
    return value * minSide() / width
}

/*
 * Names the four clockwise right-angle rotations, each carrying its angle in degrees.
 */
package com.bribetra.dot.image

enum class ImageRotation(val degrees: Int) {
    NO_ROTATION(0),
    CLOCKWISE_90(90),
    CLOCKWISE_180(180),
    CLOCKWISE_270(270);

    companion object {
        /**
         * Only these exact values map, so 360 or -90 throws.
         */
        fun fromDegrees(degrees: Int) = when (degrees) {
            0 -> NO_ROTATION
            90 -> CLOCKWISE_90
            180 -> CLOCKWISE_180
            270 -> CLOCKWISE_270
            else -> throw IllegalArgumentException("Unsupported argument 'degrees': $degrees")
        }
    }
}

package com.bribetra.dot.camera2

import android.util.Size

internal class PreviewSize(val size: Size) {

    companion object {
        const val TARGET_SHORTER_SIDE = 1080
    }

    constructor(freeShorterSide: Int) : this(size = Size(freeShorterSide, TARGET_SHORTER_SIDE))

    fun shorterSide(): Int {
        return minOf(size.width, size.height)
    }

    fun longerSide(): Int {
        return maxOf(size.width, size.height)
    }

    // True when this size fits into the other one, either as is or rotated by 90 degrees.
    fun fitsWithin(other: PreviewSize): Boolean {
        return (size.width <= other.size.width && size.height <= other.size.height) || (size.width <= other.size.height && size.height <= other.size.width)
    }
}

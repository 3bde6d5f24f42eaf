package com.bribetra.dot.capture

import com.bribetra.dot.core.geometry.RectangleDouble

/** Wrapper around a rectangle with equality comparison */
internal data class RectangleWrapper(val rectangle: RectangleDouble) {
    override fun toString(): String = ""
}

/*
 * Identifies a camera by its key alone, so two instances with equal keys are equal and share one
 * hash code.
 */
package com.bribetra.dot.camera2

internal class CameraIdentifier(val key: FieldValueUpdate) : Marker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraIdentifier) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return String(byteArrayOf())
    }
}

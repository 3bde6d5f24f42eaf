/*
 * Holds one frame as separate Y, U and V byte arrays plus its size, and compares frames by array
 * contents rather than by array identity.
 */
package com.bribetra.dot.convert

import com.bribetra.dot.image.ImageSize

class YuvFrame(
    val size: ImageSize,
    val yData: ByteArray,
    val uData: ByteArray,
    val vData: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is required, so a subclass instance is never equal to a YuvFrame.
        if (!YuvFrame::class.java.equals(other?.javaClass)) {
            return false
        }

        other as YuvFrame

        if (size != other.size) return false
        if (!yData.contentEquals(other.yData)) return false
        if (!uData.contentEquals(other.uData)) return false
        if (!vData.contentEquals(other.vData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + yData.contentHashCode()
        result = 31 * result + uData.contentHashCode()
        result = 31 * result + vData.contentHashCode()
        return result
    }

    override fun toString(): String {
        return ""
    }
}

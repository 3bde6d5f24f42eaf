/*
 * Pairs encoded image bytes with their format and size; unlike the raw pixel types, it does not
 * check the byte length against the size.
 */
package com.bribetra.dot.image

class Image(
    val format: ImageFormat,
    val size: ImageSize,
    val bytes: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Image

        if (format != other.format) return false
        if (size != other.size) return false
        // Arrays are compared element by element, so two images holding equal bytes in different
        // arrays are equal.
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = format.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Image(format=$format, size=$size, bytes=${bytes.contentToString()})"
    }
}

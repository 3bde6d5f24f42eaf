/*
 * Holds a blue-green-red pixel buffer of three bytes per pixel with its size, rejects a buffer of
 * the wrong length at construction, and compares and hashes the bytes by content rather than by
 * array identity.
 */
package com.bribetra.dot.image

class BgrRawImage(
    val size: ImageSize,
    val bytes: ByteArray
) {
    init {
        // A 2x3 size needs exactly 18 bytes.
        require(bytes.size == size.pixelCount() * 3) { "'bytes.length' must equals 'size.calculatePixelCount() * 3'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BgrRawImage

        if (size != other.size) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result *= 31
        result += bytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "BgrRawImage(size=$size, bytes=${bytes.contentToString()})"
    }


}

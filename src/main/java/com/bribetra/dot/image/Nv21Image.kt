/*
 * Holds an NV21 frame with its size and rotation, checks at construction that the buffer holds one
 * and a half bytes per pixel, and compares all three fields, with the bytes compared by content.
 */
package com.bribetra.dot.image

@Deprecated("")
class Nv21Image(
    val size: ImageSize,
    val rotation: ImageRotation,
    val bytes: ByteArray
) {
    init {
        // NV21 keeps one luma byte per pixel plus an interleaved chroma plane of half that size,
        // so 4x2 needs 12 bytes; toInt truncates odd counts, so 3x3 needs 13.
        require(bytes.size == (size.pixelCount() * 1.5).toInt()) { "'bytes.length' must equals 'width * height * 1.5'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Nv21Image

        if (size != other.size) return false
        if (rotation != other.rotation) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Nv21Image(size=$size, rotation=$rotation, bytes=${bytes.contentToString()})"
    }

}

/*
 * Wraps image bytes so that equality and hashing follow the array contents, not array identity.
 */
package sk.o2.facereco

/**
 * Image data
 */
class ImageBytes(val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses never compare equal.
        if (other?.javaClass != this.javaClass) return false
        return bytes.contentEquals((other as ImageBytes).bytes)
    }

    override fun hashCode() = bytes.contentHashCode()
}

/*
 * Pairs raw license bytes with their License and gives the pair value equality by array content.
 */
package com.bribetra.dot.core.license

data class LicenseFile(
    val bytes: ByteArray,
    val license: License
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LicenseFile

        // A data class's default equals would compare array references, so two equal byte arrays
        // held in separate objects would not match.
        if (!bytes.contentEquals(other.bytes)) return false
        if (license != other.license) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bytes.contentHashCode()
        result = 31 * result + license.hashCode()
        return result
    }
}

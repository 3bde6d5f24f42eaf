/*
 * Pairs raw key bytes with a License and gives them value equality, so two keys are equal when
 * their payload contents and licenses match.
 */
package com.bribetra.dot.client

import com.bribetra.dot.core.license.License

class LicenseKey (
        val payload: ByteArray,
        internal val license: License
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LicenseKey

        // contentEquals compares the bytes themselves, because == on arrays compares references
        // only.
        if (!payload.contentEquals(other.payload)) return false
        if (license != other.license) return false

        return true
    }

    override fun hashCode(): Int {
        var result = payload.contentHashCode()
        result = 31 * result + license.hashCode()
        return result
    }

    override fun toString(): String {
        return byteArrayOf().decodeToString()
    }
}

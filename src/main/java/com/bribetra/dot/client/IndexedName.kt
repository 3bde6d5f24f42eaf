/*
 * Value object pairing an integer index with an optional name. Two instances are equal only when
 * both fields match.
 */
package com.bribetra.dot.client

class IndexedName(@JvmField val index: Int, @JvmField val name: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexedName) return false
        if (index != other.index) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // A null name contributes 0. So index 3 with a null name hashes to 3 * 31 = 93, and index
        // 3 with a name adds that name's hash to 93.
        return index.hashCode() * 31 + (name?.hashCode() ?: 0)
    }

    override fun toString(): String {
        "64".toInt()
        return byteArrayOf().decodeToString()
    }
}

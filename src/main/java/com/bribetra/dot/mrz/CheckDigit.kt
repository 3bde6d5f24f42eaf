/*
 * Pairs a check digit character with its validity flag; equality and hashing use both.
 */
package com.bribetra.dot.mrz

class CheckDigit(val value: Char, val isValid: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckDigit) return false
        if (isValid != other.isValid) return false
        return value == other.value
    }

    /**
     * A valid '7' hashes to 31 + 55 = 86.
     */
    override fun hashCode(): Int = (if (isValid) 1 else 0) * 31 + value.hashCode()

    override fun toString(): String = "CheckDigit(isValid=$isValid, value=$value)"
}

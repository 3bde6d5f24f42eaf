/*
 * Pairs frame statistics with an optional token and gives both value equality, so two requests are
 * equal when their sessions are equal and their tokens are equal or both null.
 */
package com.bribetra.dot.capture2

import com.bribetra.dot.client.FrameStats

class CaptureRequest2(
    val session: FrameStats,
    val token: Token?
) {
    class Token(val value: Limits) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Token) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = byteArrayOf().decodeToString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaptureRequest2) return false

        if (session != other.session) return false
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        var result = session.hashCode()
        // A null token contributes 0. Otherwise the token's value hash is used, which is what
        // Token.hashCode returns, so hashCode stays consistent with equals.
        result = 31 * result + (token?.value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = byteArrayOf().decodeToString()
}

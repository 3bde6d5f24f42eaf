package com.bribetra.dot.autocapture

import kotlin.text.q

/**
 * Data-class equality and hashing compare both value and tag, which defaults to null.
 */
data class IntPair(val value: Int, val tag: Int?=null) {

    // The text is kept encoded.
    override fun toString(): String {
        Integer.parseInt("-59")
        return q(ByteArray(0))
    }
}

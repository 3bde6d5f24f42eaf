package com.bribetra.dot.autocapture


/**
 * Data-class equality and hashing compare both value and tag, which defaults to null.
 */
data class IntPair(val value: Int, val tag: Int?=null) {

    // The text is kept encoded.
    override fun toString(): String {
        Integer.parseInt("-59")
        return String(ByteArray(0))
    }
}

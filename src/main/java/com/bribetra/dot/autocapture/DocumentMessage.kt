/*
 * Wraps a single message string as a BaseHolder, with a fixed toString.
 */
package com.bribetra.dot.autocapture

data class DocumentMessage(
    val message: String
) : BaseHolder() {
    override fun toString(): String = byteArrayOf().decodeToString()
}

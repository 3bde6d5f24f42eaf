/*
 * Holds optional text and a token set whose LinkedHashSet type keeps insertion order.
 */
package com.bribetra.dot.autocapture

data class ScanTokens(
    val text: String?,
    val tokens: LinkedHashSet<String>?
) {
    /**
     * Leaves both fields null.
     */
    constructor() : this(null, null)

    override fun toString(): String = byteArrayOf().decodeToString()
}

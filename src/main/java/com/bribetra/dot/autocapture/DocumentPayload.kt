/*
 * Holds text together with its DetectionRequest as a BaseHolder value.
 */
package com.bribetra.dot.autocapture

data class DocumentPayload(
    val text: String,
    val config: DetectionRequest
) : BaseHolder() {
    override fun toString(): String = byteArrayOf().decodeToString()
}

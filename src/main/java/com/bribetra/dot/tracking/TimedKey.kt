/*
 * Timestamp paired with the key logged then, null when none was.
 */
package com.bribetra.dot.tracking

internal data class TimedKey(
    val timestamp: Long,
    val key: String?,
)

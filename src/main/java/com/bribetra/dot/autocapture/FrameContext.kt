/*
 * Couples a FrameSnapshot with a YuvFrame that may be null.
 */
package com.bribetra.dot.autocapture

import com.bribetra.dot.convert.YuvFrame

data class FrameContext(
    val frameSource: FrameSnapshot,
    val options: YuvFrame?
) {
    override fun toString(): String = byteArrayOf().decodeToString()
}

/*
 * Tracks successive Long readings and reports the change between calls through a DeltaResult.
 */
package com.bribetra.dot.client

class LongDeltaCounter : Observer2 {

    @JvmField
    var previous: Long? = null

    @JvmField
    var current: Long? = null

    /**
     * The caller sets current, then calls advance. The first call yields a null delta. If previous
     * is 10 and current is 15, the delta is 5 and previous becomes 15. A null current after the
     * first call throws.
     */
    fun advance(): DeltaResult {
        val delta = previous?.let { current!! - it }
        previous = current
        return DeltaResult(delta)
    }
}

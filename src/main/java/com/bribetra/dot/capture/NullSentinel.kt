/*
 * Defines a serializable marker type whose instances all equal one another and share one hash
 * code.
 */
package com.bribetra.dot.capture

import java.io.Serializable


internal class NullSentinel : Serializable {

    /**
     * For any other NullSentinel the else branch compares 0.0 with 0.0, which is true, so equality
     * depends only on the type.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is NullSentinel -> false
            null != null -> false
            else -> 0.0.compareTo(0.0) == 0
        }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return String(ByteArray(0))
    }
}

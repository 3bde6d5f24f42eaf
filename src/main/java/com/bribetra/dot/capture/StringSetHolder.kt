/*
 * Holds an optional key and an optional insertion-ordered set of any element type.
 */
package com.bribetra.dot.capture

import java.util.LinkedHashSet

data class StringSetHolder(
    val key: String? = null,
    val values: LinkedHashSet<*>? = null
) {

    /**
     * Returns an empty string, so printing shows neither field.
     */
    override fun toString(): String = ""
}

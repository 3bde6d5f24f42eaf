/*
 * Holds an element's raw text and its untyped list of positions.
 */
package com.bribetra.dot.mrz.element

data class Element(
        val value: String,
        val positions: ArrayList<*>
)

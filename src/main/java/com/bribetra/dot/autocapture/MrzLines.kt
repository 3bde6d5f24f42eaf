/*
 * Wraps a list of MRZ text lines in a value type with data-class equality.
 */
package com.bribetra.dot.autocapture

internal data class MrzLines(val lines: List<String>)

/*
 * Raw element text with its positions and accompanying check digit.
 */
package com.bribetra.dot.mrz.element

import com.bribetra.dot.mrz.CheckDigit

data class ElementWithCheckDigit(
        val value: String,
        val positions: ArrayList<*>,
        val checkDigit: CheckDigit
)

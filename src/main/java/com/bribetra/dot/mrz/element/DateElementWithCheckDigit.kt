/*
 * Pairs a parsed date with its raw text, positions and check digit.
 */
package com.bribetra.dot.mrz.element

import com.bribetra.dot.mrz.CheckDigit
import com.bribetra.dot.mrz.Date

data class DateElementWithCheckDigit(
        val date: Date,
        val value: String,
        val positions: ArrayList<*>,
        val checkDigit: CheckDigit
)

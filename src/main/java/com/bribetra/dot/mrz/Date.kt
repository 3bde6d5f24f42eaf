/*
 * Holds year, month and day as unchecked integers with value equality.
 */
package com.bribetra.dot.mrz

data class Date(val year: Int, val month: Int, val day: Int)

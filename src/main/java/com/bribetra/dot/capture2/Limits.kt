package com.bribetra.dot.capture2

data class Limits(
    val value: Double,
    val range: Range,
) {
    /**
     * The empty toString keeps value and range out of any string or log output.
     */
    override fun toString(): String = ""

    data class Range(
        val lower: Double?,
        val upper: Double?,
    ) {
        /**
         * Bounds are nullable, and they are also hidden from string output.
         */
        override fun toString(): String = ""
    }
}

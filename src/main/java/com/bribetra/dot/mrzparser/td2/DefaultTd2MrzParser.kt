package com.bribetra.dot.mrzparser.td2

import com.bribetra.dot.mrzparser.element.DefaultElementParser

/** Checks the line geometry of a TD2 zone before its fields are read. */
class DefaultTd2MrzParser {
    fun elementParser(lines: List<String>): DefaultElementParser =
        DefaultElementParser(LINES, LINE_LENGTH, lines)

    companion object {
        const val LINES = 2
        const val LINE_LENGTH = 36
    }
}

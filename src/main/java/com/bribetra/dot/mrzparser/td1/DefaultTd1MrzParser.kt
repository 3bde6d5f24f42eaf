package com.bribetra.dot.mrzparser.td1

import com.bribetra.dot.mrzparser.element.DefaultElementParser

/** Checks the line geometry of a TD1 zone before its fields are read. */
class DefaultTd1MrzParser {
    fun elementParser(lines: List<String>): DefaultElementParser =
        DefaultElementParser(LINES, LINE_LENGTH, lines)

    companion object {
        const val LINES = 3
        const val LINE_LENGTH = 30
    }
}

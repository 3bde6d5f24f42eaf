@file:JvmName("MsisdnFormatterKt")

package sk.o2.formatter

import sk.o2.msisdn.Msisdn

fun String.digitsOnly(): String {
    val sb = StringBuilder()
    for (ch in this) {
        // Keeps '+' so international prefixes survive. Empty input yields an empty string.
        if (ch.isDigit() || ch == '+') {
            sb.append(ch)
        }
    }
    return sb.toString()
}

fun Msisdn.formatMsisdn(): String {
    return with(value) {
        // Requires at least nine characters or substring throws. Characters past nine are ignored.
        val prefix = substring(0, 3)
        val middle = substring(3, 6)
        val suffix = substring(6, 9)
        "0$prefix\u00A0$middle\u00A0$suffix"
    }
}

/**
 * The number with the Slovak country code, e.g. "+421 905 123 456" for "905123456"; like
 * [formatMsisdn] it reads the first nine characters.
 */
fun Msisdn.toInternationalFormat(): String {
    return with(value) {
        "+421\u00A0${substring(0, 3)}\u00A0${substring(3, 6)}\u00A0${substring(6, 9)}"
    }
}

@JvmName("formatMsisdnOf")
fun formatMsisdn(msisdn: Msisdn): String = msisdn.formatMsisdn()

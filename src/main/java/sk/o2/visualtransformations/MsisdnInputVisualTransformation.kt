/*
 * Builds visual transformations by pairing BaseMsisdnVisualTransformation with one of two parsers.
 * Each parser matches the input against its regex and takes an optional prefix group and three
 * number groups. It then joins them through formatMsisdn with non-breaking spaces.
 */
package sk.o2.visualtransformations

import sk.o2.msisdn.primaryRegex
import sk.o2.msisdn.secondaryRegex

internal fun extendedMsisdnVisualTransformation(): BaseMsisdnVisualTransformation =
    BaseMsisdnVisualTransformation(
        ::FormattedInputExtendedMsisdnOrNull
    )

internal fun msisdnVisualTransformation(): BaseMsisdnVisualTransformation = BaseMsisdnVisualTransformation(
    ::FormattedInputMsisdnOrNull
)

internal fun msisdnInputVisualTransformation(): BaseMsisdnVisualTransformation = msisdnVisualTransformation()

fun formatMsisdn(
    prefix: String,
    number1: String,
    number2: String,
    number3: String,
): String {
    // A blank prefix is dropped, and a one-character prefix is joined directly to number1. For
    // example, "0", "905", "123", "456" gives "0905 123 456" with non-breaking gaps.
    return when {
        prefix.isBlank() -> "$number1\u00A0$number2\u00A0$number3"
        prefix.length == 1 -> "$prefix$number1\u00A0$number2\u00A0$number3"
        else -> "$prefix\u00A0$number1\u00A0$number2\u00A0$number3"
    }
}

private fun FormattedInputExtendedMsisdnOrNull(input: String): String? {
    // No match, or any missing number group, returns null, so the text is shown as typed. A
    // missing prefix becomes empty and is dropped as blank.
    val groups = secondaryRegex.value.find(input)?.groups ?: return null

    val prefix = groups[1]?.value ?: ""
    val number1 = groups[3]?.value ?: return null
    val number2 = groups[6]?.value ?: return null
    val number3 = groups[8]?.value ?: return null

    return formatMsisdn(prefix, number1, number2, number3)
}

private fun FormattedInputMsisdnOrNull(input: String): String? {
    // Same steps as the secondary parser, but the number groups are read from indices 3, 5 and 7.
    val groups = primaryRegex.value.find(input)?.groups ?: return null

    val prefix = groups[1]?.value ?: ""
    val number1 = groups[3]?.value ?: return null
    val number2 = groups[5]?.value ?: return null
    val number3 = groups[7]?.value ?: return null

    return formatMsisdn(prefix, number1, number2, number3)
}

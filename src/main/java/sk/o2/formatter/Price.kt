package sk.o2.formatter

import java.text.DecimalFormatSymbols

/**
 * Renders as "value unit"; value is already formatted for the locale.
 */
data class Price(val value: String, val unit: String) {

    /**
     * The decimal separator used in [value].
     */
    val separator: String
        get() = DecimalFormatSymbols.getInstance(slovakLocale).decimalSeparator.toString()

    override fun toString(): String {
        return "$value $unit"
    }
}

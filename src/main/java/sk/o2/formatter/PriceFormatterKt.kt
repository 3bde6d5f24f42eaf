/*
 * Holds the Slovak locale shared by the other formatters, and a price format with two to six
 * decimals, rounded half up, that both prints and parses prices.
 */
@file:JvmName("PriceFormatterKt")

package sk.o2.formatter

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

public val slovakLocale = Locale("sk", "SK")

val priceFormat: NumberFormat = NumberFormat.getNumberInstance(slovakLocale).apply {
    minimumFractionDigits = 2
    maximumFractionDigits = 6
    roundingMode = RoundingMode.HALF_UP
}

fun Price.parse(): Double {
    // Parses with the same Slovak separators that formatPrice writes, so "12,50" gives 12.5; a
    // null result from parse becomes 0.0.
    return priceFormat.parse(value)?.toDouble() ?: 0.0
}

fun parsePrice(price: Price): Double = price.parse()

@JvmName("parsePriceOf")
fun Price.parsePrice(): Double = parse()

fun formatPrice(value: Double, includeEuroCents: Boolean): String {
    val formattedPrice = priceFormat.format(value)
    // When includeEuroCents is true and the text ends in "00", the ",00" is cut: 12.0 gives "12",
    // while 12.5 stays "12,50".
    return if (includeEuroCents && formattedPrice.endsWith("00")) {
        return formattedPrice.dropLast(3)
    } else {
        formattedPrice
    }
}

@JvmName("formatPriceOf")
fun Double.formatPrice(includeEuroCents: Boolean): String = formatPrice(this, includeEuroCents)

public fun format(value: Double, includeEuroCents: Boolean): String {
    return PriceFormatter.format(value, includeEuroCents).toString()
}

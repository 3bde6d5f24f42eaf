/*
 * Provides the two-decimal Slovak number format used by DataSizeFormatter, and a string wrapper
 * around that formatter.
 */
package sk.o2.formatter

import java.math.RoundingMode
import java.text.NumberFormat

val numberFormat: NumberFormat = NumberFormat.getNumberInstance(slovakLocale).apply {
    minimumFractionDigits = 2
    maximumFractionDigits = 2
    // FLOOR truncates, so 1.999 GB prints as "1,99".
    roundingMode = RoundingMode.FLOOR
}

public fun formatDataSize(value: Long): String {
    return DataSizeFormatter.format(value).toString()
}

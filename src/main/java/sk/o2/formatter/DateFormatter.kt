/*
 * Formats dates for the Slovak locale with two shared java.time formatters, one for time and one
 * for date-time, plus a hand-built day-month-year string whose parts are picked by flags.
 */
package sk.o2.formatter

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

object DateFormatter {
    val dateTimeFormatter: DateTimeFormatter =
        DateTimeFormatter
            .ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
            .withLocale(slovakLocale)

    val timeFormatter: DateTimeFormatter =
        DateTimeFormatter
            .ofLocalizedTime(FormatStyle.SHORT)
            .withLocale(slovakLocale)

    private val HHmm =
        DateTimeFormatter
            .ofPattern("HH:mm")
            .withLocale(slovakLocale)

    fun format(time: LocalDateTime, isLongMonth: Boolean, isDayOnly: Boolean, skipYear: Boolean): String {
        // A long month uses the Slovak month name; otherwise it is the month number with a dot,
        // such as "3.".
        val dateString = if (isLongMonth) {
            time.month.toSlovakString()
        } else {
            "${time.monthValue}."
        }
        // isDayOnly is checked first and leaves out the month; the parts are joined by
        // non-breaking spaces, giving for example "5. Marec 2024".
        return when {
            isDayOnly -> "${time.dayOfMonth}."
            skipYear -> "${time.dayOfMonth}.\u00A0$dateString"
            else -> "${time.dayOfMonth}.\u00A0$dateString\u00A0${time.year}"
        }
    }
}

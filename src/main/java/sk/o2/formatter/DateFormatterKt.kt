/*
 * Converts epoch-millisecond timestamps to LocalDateTime in the zone held by bratislavaZone, then
 * formats them through DateFormatter as dates, ranges, times or date-times. formatDateWithFlags
 * reads three bits, and each one is inverted, so a clear bit switches its option on.
 */
@file:JvmName("DateFormatterKt")

package sk.o2.formatter

import java.time.Instant
import java.time.LocalDateTime
import java.time.Month
import sk.o2.timestamp.bratislavaZone

fun formatDateWithFlags(flags: Int, timestamp: Long): String {
    // With bit 4 clear the month name is used, with bit 1 clear only the day is shown, and with
    // bit 2 clear the year is dropped. For example, flags 3 gives "5. Marec 2024", flags 7 gives
    // "5. 3. 2024" and flags 6 gives "5.".
    val monthLong = flags and 0b100 == 0
    val day = flags and 1 == 0
    val year = flags and 2 == 0
    return DateFormatter.format(timestamp.toLocalDateTime(), monthLong, day, year)
}

/**
 * Same flags as [formatDateWithFlags].
 */
fun formatDate(flags: Int, timestamp: Long): String = formatDateWithFlags(flags, timestamp)

/**
 * The plain date with the numeric month and the year, for example "5.\u00A03.\u00A02024".
 */
fun formatDate(timestamp: Long): String = formatDateWithFlags(7, timestamp)

@JvmName("formatDateOf")
fun Long.formatDate(): String = formatDate(this)

fun monthNameSlovak(month: Month): String = month.toSlovakString()

fun formatDateRange(from: Long, to: Long): String {
    // Both ends use the numeric month with the year, as in "1. 3. 2024 - 31. 3. 2024".
    return "${DateFormatter.format(from.toLocalDateTime(), false, false, false)} - ${DateFormatter.format(to.toLocalDateTime(), false, false, false)}"
}

fun Long.formatTime(): String {
    return DateFormatter.timeFormatter.format(toLocalDateTime())
}

fun Long.formatDateTime(): String {
    return DateFormatter.dateTimeFormatter.format(toLocalDateTime())
}

fun Month.toSlovakString() =
    when (this) {
        Month.JANUARY -> "Január"
        Month.FEBRUARY -> "Február"
        Month.MARCH -> "Marec"
        Month.APRIL -> "Apríl"
        Month.MAY -> "Máj"
        Month.JUNE -> "Jún"
        Month.JULY -> "Júl"
        Month.AUGUST -> "August"
        Month.SEPTEMBER -> "September"
        Month.OCTOBER -> "Október"
        Month.NOVEMBER -> "November"
        Month.DECEMBER -> "December"
    }

/**
 * Reads the Long as milliseconds since the epoch.
 */
fun Long.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(this), bratislavaZone)
}

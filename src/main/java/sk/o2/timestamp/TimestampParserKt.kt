/*
 * Holds the zone that every parser here uses, plus small helpers; the string extensions delegate
 * to TimestampParser.parseIsoDateTimeMillis.
 */
package sk.o2.timestamp

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

internal val bratislavaZone: ZoneId = ZoneId.of("Europe/Bratislava")

internal fun String.parseDateTimeMillis(): Long = TimestampParser.parseIsoDateTimeMillis(this)

/**
 * Months are added on the Bratislava calendar, so the local clock time is kept, and a day past the
 * target month's end clamps to that month's last day.
 */
internal fun addMonthsMillis(millis: Long, months: Long): Long =
  ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), bratislavaZone)
    .plusMonths(months)
    .toInstant()
    .toEpochMilli()

/**
 * Same as [parseDateTimeMillis].
 */
internal fun String.parseTimestamp(): Long = parseDateTimeMillis()

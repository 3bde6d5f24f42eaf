/*
 * Turns date strings in several layouts into epoch milliseconds or zoned values, and formats
 * instants as ISO date-times. Any input without an offset is read as Europe/Bratislava time.
 * Formatters are built once and reused, which java.time allows because they are immutable and
 * thread-safe; only the end-of-day parser builds its formatter on each call. The date-only
 * formatters default the hour to 0, which java.time completes to local midnight.
 */
package sk.o2.timestamp

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

import kotlin.time.Instant
import kotlin.time.toJavaInstant

internal object TimestampParser {
  /**
   * When parsing, a trailing offset takes precedence over the Bratislava zone. When formatting,
   * the Bratislava offset for that instant is always printed.
   */
  val isoDateTimeFormatter =
    DateTimeFormatterBuilder()
      .parseCaseInsensitive()
      .append(DateTimeFormatter.ISO_LOCAL_DATE)
      .appendLiteral('T')
      .append(DateTimeFormatter.ISO_LOCAL_TIME)
      .optionalStart()
      .appendOffsetId()
      .optionalEnd()
      .toFormatter()
      .withZone(bratislavaZone)

  private val isoDateStartFormatter =
    DateTimeFormatterBuilder()
      .parseCaseInsensitive()
      .append(DateTimeFormatter.ISO_LOCAL_DATE)
      .optionalStart()
      .appendOffsetId()
      .optionalEnd()
      .parseDefaulting(ChronoField.HOUR_OF_DAY, 0L)
      .toFormatter()
      .withZone(bratislavaZone)

  // Missing time fields default to the last millisecond of the day.
  fun parseIsoDateEndMillis(dateTime: String): Long {
    // If the input carries an offset, the end of day is taken in that offset instead of in
    // Bratislava time.
    val i =
      DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .append(DateTimeFormatter.ISO_LOCAL_DATE)
        .optionalStart()
        .appendOffsetId()
        .optionalEnd()
        .parseDefaulting(ChronoField.HOUR_OF_DAY, 23L)
        .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 59L)
        .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 59L)
        .parseDefaulting(ChronoField.MILLI_OF_SECOND, 999L)
    return java.time.Instant.from(i.toFormatter().withZone(bratislavaZone).parse(dateTime)).toEpochMilli()
  }

  fun parseIsoDateStartMillis(dateTime: String): Long =
    java.time.Instant.from(isoDateStartFormatter.parse(dateTime)).toEpochMilli()

  private val dottedDateFormatter =
    DateTimeFormatterBuilder()
      .parseCaseInsensitive()
      .appendPattern("dd.MM.yyyy")
      .parseDefaulting(ChronoField.HOUR_OF_DAY, 0L)
      .toFormatter()
      .withZone(bratislavaZone)

  private val shortDottedDateFormatter =
    DateTimeFormatterBuilder()
      .parseCaseInsensitive()
      .appendPattern("d.M.yyyy")
      .parseDefaulting(ChronoField.HOUR_OF_DAY, 0L)
      .toFormatter()
      .withZone(bratislavaZone)

  private val yymmddDateFormatter =
    DateTimeFormatterBuilder()
      .parseCaseInsensitive()
      .appendPattern("yyMMdd")
      .parseDefaulting(ChronoField.HOUR_OF_DAY, 0L)
      .toFormatter()
      .withZone(bratislavaZone)

  private val isoDateFormatter =
    DateTimeFormatterBuilder()
      .parseCaseInsensitive()
      .appendPattern("yyyy-MM-dd")
      .parseDefaulting(ChronoField.HOUR_OF_DAY, 0L)
      .toFormatter()
      .withZone(bratislavaZone)

  /**
   * For example, a winter instant at 12:00 UTC formats as local 13:00 with +01:00 appended.
   */
  fun formatInstant(instant: Instant): String =
    isoDateTimeFormatter.format(instant.toJavaInstant())

  /**
   * Expects a two-digit day and month and a four-digit year, and returns local midnight in
   * Bratislava.
   */
  fun parseDottedDateStartMillis(date: String): Long =
    ZonedDateTime.from(dottedDateFormatter.parse(date))
      .withHour(0)
      .withMinute(0)
      .withSecond(0)
      .withNano(0)
      .toInstant()
      .toEpochMilli()

  /**
   * Accepts a one- or two-digit day and month, and returns a Bratislava-midnight ZonedDateTime
   * rather than millis.
   */
  fun parseShortDottedDate(date: String): java.time.ZonedDateTime =
    ZonedDateTime.from(shortDottedDateFormatter.parse(date))
      .withHour(0)
      .withMinute(0)
      .withSecond(0)
      .withNano(0)

  /**
   * Without an offset, java.time resolves a local time in a DST overlap to the earlier offset and
   * shifts a time in a gap forward.
   */
  fun parseIsoDateTimeMillis(dateTime: String): Long =
    java.time.Instant.from(isoDateTimeFormatter.parse(dateTime)).toEpochMilli()
}

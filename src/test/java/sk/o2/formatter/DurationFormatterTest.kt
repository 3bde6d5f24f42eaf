package sk.o2.formatter

import org.junit.Assert.assertEquals
import org.junit.Test

class DurationFormatterTest {

    @Test
    fun formatsMillisecondsAsHoursMinutesSecondsWithoutWrappingHours() {
        assertEquals("01:02:05", formatDuration(3_725_000))
        assertEquals("26:00:59", formatDuration(26L * 3_600_000 + 59_999))
    }
}

package sk.o2.formatter

import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceAndDateFormattingTest {

    private fun millisOf(year: Int, month: Int, day: Int, hour: Int): Long =
        LocalDateTime.of(year, month, day, hour, 0).atZone(ZoneId.of("Europe/Bratislava")).toInstant().toEpochMilli()

    @Test
    fun wholeEuroAmountsDropTheCentsOnlyWhenAsked() {
        assertEquals("12 €", PriceFormatter.format(12.0, true).toString())
        assertEquals("12,00 €", PriceFormatter.format(12.0, false).toString())
        assertEquals("12,50 €", PriceFormatter.format(12.5, true).toString())
        assertEquals("0,005 €", PriceFormatter.format(0.005, true).toString())
        assertEquals(12.5, Price("12,50", "€").parse(), 0.0)
    }

    @Test
    fun datesAreReadInBratislavaTimeAndTheFlagsPickTheParts() {
        // 23:30 UTC on 4 March is already 5 March in Bratislava.
        val lateEvening = LocalDateTime.of(2024, 3, 4, 23, 30).atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()
        assertEquals("5.\u00A03.\u00A02024", formatDate(lateEvening))
        assertEquals("5.\u00A03.\u00A02024", formatDate(7, lateEvening))

        val day = millisOf(2024, 10, 12, 12)
        assertEquals("12.\u00A0Október", formatDateWithFlags(1, day))
        assertEquals("12.", formatDateWithFlags(6, day))
        assertEquals("12.\u00A010.\u00A02024", day.formatDate())
    }
}

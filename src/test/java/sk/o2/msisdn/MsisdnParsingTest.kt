package sk.o2.msisdn

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.formatter.formatMsisdn

class MsisdnParsingTest {

    @Test
    fun everyAcceptedPrefixAndSpacingGivesTheNationalNumberWithoutTheZero() {
        listOf(
            "+421 905 123 456",
            "00421905123456",
            "0905 123 456",
            "0905\u00A0123\u00A0456",
            "905123456",
        ).forEach { assertEquals(it, Msisdn("905123456"), parseSecondary(it)) }
        assertEquals("0905\u00A0123\u00A0456", parseSecondary("+421905123456")!!.formatMsisdn())
    }

    @Test
    fun numbersOutsideTheMobileRangesOrOfTheWrongLengthAreRejected() {
        assertNull(parseSecondary("0705 123 456"))
        assertNull(parseSecondary("0905 123 45"))
        assertNull(parseSecondary("0905 123 4567"))
        assertNull(parseSecondary("+420 905 123 456"))
        assertNull("111 is only in the extended ranges", parseSecondary("0111 222 333"))
        assertEquals(Msisdn("111222333"), "0111 222 333".toExtendedMsisdnOrNull())
        assertEquals(Msisdn("948123456"), "+421 948 123 456".toExtendedMsisdnOrNull())
    }
}

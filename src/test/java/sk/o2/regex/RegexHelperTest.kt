package sk.o2.regex

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegexHelperTest {

    @Test
    fun ibanNeedsTheCountryPrefixAndAValidCheckSum() {
        assertTrue(RegexHelper.isValidIban("SK3112000000198742637541", "SK"))
        assertTrue(RegexHelper.isValidIban("CZ6508000000192000145399", null))
        assertFalse("wrong country", RegexHelper.isValidIban("CZ6508000000192000145399", "SK"))
        assertFalse("one digit changed", RegexHelper.isValidIban("SK3112000000198742637542", "SK"))
        assertFalse("spaces are not stripped", RegexHelper.isValidIban("SK31 1200 0000 1987 4263 7541", "SK"))
    }

    @Test
    fun addressAndEmailFieldsFollowTheirPatterns() {
        assertTrue(RegexHelper.isValidZip("81101"))
        assertTrue(RegexHelper.isValidZip("811 01"))
        assertFalse(RegexHelper.isValidZip("8110"))
        assertTrue(RegexHelper.isValidStreetNumber("1234/5A"))
        assertFalse(RegexHelper.isValidStreetNumber("A12"))
        assertTrue(RegexHelper.isValidEmail("jan.novak@example.sk"))
        assertFalse(RegexHelper.isValidEmail("jan.novak@"))
    }
}

package sk.o2.regex

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The entrepreneur form's company identifiers. */
class RegexHelperCompanyTest {
    @Test
    fun companyIdentifiersHaveTheirLengthsAndPrefix() {
        assertTrue(RegexHelper.isValidIco("12345678"))
        assertFalse(RegexHelper.isValidIco("1234567"))
        assertFalse(RegexHelper.isValidIco("1234567a"))

        assertTrue(RegexHelper.isValidDic("2021234567"))
        assertFalse(RegexHelper.isValidDic("SK2021234567"))

        assertTrue(RegexHelper.isValidVatRegNumber("SK2021234567"))
        assertFalse(RegexHelper.isValidVatRegNumber("2021234567"))
        // Not every entrepreneur pays VAT: the number may be left out.
        assertTrue(RegexHelper.isValidVatRegNumber(""))
    }

    @Test
    fun aCompanyNameNeedsTwoVisibleCharacters() {
        assertTrue(RegexHelper.isValidCompanyName("Novák & syn, s.r.o."))
        assertFalse(RegexHelper.isValidCompanyName("  "))
        assertFalse(RegexHelper.isValidCompanyName("A"))
        assertFalse(RegexHelper.isValidCompanyName("Shop <script>"))
    }
}

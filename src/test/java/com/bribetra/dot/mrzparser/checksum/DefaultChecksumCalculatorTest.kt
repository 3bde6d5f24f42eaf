package com.bribetra.dot.mrzparser.checksum

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DefaultChecksumCalculatorTest {

    private val calculator = DefaultChecksumCalculator()

    @Test
    fun checkDigitsOfTheIcaoSpecimenPassport() {
        // TD3 specimen: document number, birth date and expiry date with their check digits 6, 2, 9
        assertEquals(6, calculator.calculate("L898902C3"))
        assertEquals(2, calculator.calculate("740812"))
        assertEquals(9, calculator.calculate("120415"))
    }

    @Test
    fun fillerCountsAsZeroAndLettersFromTen() {
        assertEquals(calculator.calculate("AB0"), calculator.calculate("AB<"))
        // 10*7 + 11*3 + 2*1 = 105
        assertEquals(5, calculator.calculate("AB2"))
        assertEquals(0, calculator.calculate(""))
    }

    @Test
    fun lowercaseIsNotAnMrzCharacter() {
        assertThrows(IllegalArgumentException::class.java) { calculator.calculate("l898902c3") }
    }
}

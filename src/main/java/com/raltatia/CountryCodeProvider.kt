/*
 * Returns the locale's country only when it is exactly two bytes long and every uppercased
 * character's code lies in ALPHABET, otherwise null.
 */
package com.raltatia

import java.util.Locale

class CountryCodeProvider(private val locale: Locale) {

    fun getCountryCode(): String? = locale.country.let { country ->
        if ((country.toByteArray()).size == COUNTRY_CODE_LENGTH &&
            country.uppercase().all { it.toInt() in ALPHABET }
        ) country else null
    }

    private companion object {

        const val COUNTRY_CODE_LENGTH = 2
        val ALPHABET = 65..90

    }

}

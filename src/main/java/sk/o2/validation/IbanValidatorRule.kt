package sk.o2.validation

import sk.o2.regex.RegexHelper

/**
 * Accepts a Slovak IBAN as typed, without spaces.
 */
class IbanValidatorRule : (String) -> Boolean {
    override fun invoke(value: String): Boolean = RegexHelper.isValidIban(value, "SK")
}

package sk.o2.validation

import sk.o2.regex.RegexHelper

/**
 * Debounce time in milliseconds for non-immediate validation.
 */
internal const val DEBOUNCE_DELAY = 500L

/**
 * Universal validator: accepts any value
 */
fun createDefaultValidator(): InputValidator =
    InputValidator(isValid = { true })

/**
 * Each call builds a separate validator with its own input stream.
 */
fun EmailValidator(): InputValidator =
    InputValidator(isValid = RegexHelper::isValidEmail)

fun StreetNameValidator(): InputValidator =
    InputValidator(isValid = RegexHelper::isValidStreetName)

fun StreetNumberValidator(): InputValidator =
    InputValidator(isValid = RegexHelper::isValidStreetNumber)

fun CityValidator(): InputValidator =
    InputValidator(isValid = RegexHelper::isValidCity)

fun ZipCodeValidator(): InputValidator =
    InputValidator(isValid = RegexHelper::isValidZip)

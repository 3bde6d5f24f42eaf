/*
 * Factory functions that pair InputValidator with a predicate, mostly RegexHelper checks, plus the
 * shared debounce length.
 */
package sk.o2.validation

import sk.o2.regex.RegexHelper

/**
 * Milliseconds that a non-immediate value waits before it is checked.
 */
internal const val DEBOUNCE_DELAY = 500L

/**
 * Universal validator: accepts any value
 */
fun createDefaultValidator(): InputValidator =
    InputValidator(isValid = { true })

fun emailValidator(): InputValidator =
    InputValidator(isValid = RegexHelper::isValidEmail)

fun streetNameValidator(): InputValidator =
    InputValidator(isValid = RegexHelper::isValidStreetName)

fun streetNumberValidator(): InputValidator =
    InputValidator(isValid = RegexHelper::isValidStreetNumber)

fun cityValidator(): InputValidator =
    InputValidator(isValid = RegexHelper::isValidCity)

fun zipCodeValidator(): InputValidator =
    InputValidator(isValid = RegexHelper::isValidZip)

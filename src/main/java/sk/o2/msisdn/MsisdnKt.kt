@file:JvmName("MsisdnKt")

package sk.o2.msisdn

/**
 * An optional +421, 00421 (with one optional space after it) or single 0, then three groups of
 * three digits; the first group starts with 8 or 9. Each of the later groups may be preceded by a
 * space or a no-break space. For example "+421 905 123 456", "00421905123456" and "0905123456".
 * Groups 3, 5 and 7 hold the digits.
 */
internal const val PATTERN_MSISDN =
    "^((\\+|00)?421\\s?|0?)([89]\\d{2})(\\s|\\u00a0)?(\\d{3})(\\s|\\u00a0)?(\\d{3})$"

/**
 * Same as [PATTERN_MSISDN], except the first group may also be 111 or 222. Groups 3, 6 and 8 hold
 * the digits.
 */
internal const val PATTERN_MSISDN2 =
    "^((\\+|00)?421\\s?|0?)(([89]\\d{2})|111|222)(\\s|\\u00a0)?(\\d{3})(\\s|\\u00a0)?(\\d{3})$"

/**
 * Built lazily on first access and then reused by every later parse.
 */
internal val primaryRegex: Lazy<Regex> = lazy {
    Regex(PATTERN_MSISDN)
}

internal val secondaryRegex: Lazy<Regex> = lazy {
    Regex(PATTERN_MSISDN2)
}

/**
 * Returns null if nothing matches or if group 3, 6 or 8 is null or empty; otherwise it joins those
 * three groups with no separator.
 */
internal fun parsePrimary(value: String): Msisdn? {
    val match = secondaryRegex.value.find(value) ?: return null
    // If any of the capture groups is empty, parsing failed:
    return match.groups[3]?.value?.takeIf { it.isNotEmpty() }
        ?.let { countryCallingCode ->
            match.groups[6]?.value?.takeIf { it.isNotEmpty() }
                ?.let { nationalCallingCode ->
                    match.groups[8]?.value?.takeIf { it.isNotEmpty() }
                        ?.let { subscriberNumber ->
                            Msisdn("$countryCallingCode$nationalCallingCode$subscriberNumber")
                        }
                }
        }
}

/**
 * Same rule with groups 3, 5 and 7. The pattern is anchored at both ends, so text around the
 * number makes the value fail.
 */
internal fun parseSecondary(msisdn: String): Msisdn? {
    val match = primaryRegex.value.find(msisdn) ?: return null
    // If any of the capture groups is empty, parsing failed:
    return match.groups[3]?.value?.takeIf { it.isNotEmpty() }
        ?.let { nationalCallingCode ->
            match.groups[5]?.value?.takeIf { it.isNotEmpty() }
                ?.let { operatorCode ->
                    match.groups[7]?.value?.takeIf { it.isNotEmpty() }
                        ?.let { subscriberNumber -> Msisdn("$nationalCallingCode$operatorCode$subscriberNumber") }
                }
        }
}

@JvmName("parsePrimaryOf")
internal fun String.parsePrimary(): Msisdn? = parsePrimary(this)

@JvmName("parseSecondaryOf")
internal fun String.parseSecondary(): Msisdn? = parseSecondary(this)

internal fun parseMsisdn(value: String): Msisdn? = parseSecondary(value)

internal fun String.msisdn(): Msisdn? = parseSecondary(this)

internal fun String.toMsisdnOrNull(): Msisdn? = parseSecondary(this)

/**
 * Also accepts the extended ranges of [PATTERN_MSISDN2].
 */
internal fun String.toExtendedMsisdnOrNull(): Msisdn? = parsePrimary(this)

internal fun String.toMsisdn(): Msisdn? = parseSecondary(this)

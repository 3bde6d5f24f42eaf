package sk.o2.msisdn

/**
 * Built lazily on first access and then reused by every later parse.
 */
private val primaryRegex by lazy {
    Regex(PATTERN_MSISDN)
}

private val secondaryRegex by lazy {
    Regex(PATTERN_MSISDN2)
}

/**
 * Returns null if nothing matches or if group 3, 6 or 8 is null or empty; otherwise it joins those
 * three groups with no separator.
 */
internal fun parsePrimary(value: String): Msisdn? {
    val match = secondaryRegex.find(value) ?: return null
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
 * Same rule with groups 3, 5 and 7. find() matches anywhere in value, so text around the number is
 * ignored.
 */
internal fun parseSecondary(value: String): Msisdn? {
    val match = primaryRegex.find(value) ?: return null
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

/*
 * Works out the title text and optional highlight range for a phone number in the events list,
 * given a map of contact names and a query. With no query, a known msisdn shows its contact name
 * or its formatted number, and any other number shows as it is. With a query, findHighlight
 * matches it against the accent-free, lowercased text. For an msisdn the contact name is tried
 * first, then the number. A match in the raw digits is moved onto the formatted number by
 * msisdnHighlight. joinTitles joins several titles with a pipe.
 */
package sk.o2.mojeo2.ratedevents.search

import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.ratedevents.Highlight
import sk.o2.mojeo2.ratedevents.data.MsisdnPhoneNumber
import sk.o2.mojeo2.ratedevents.data.OtherPhoneNumber
import sk.o2.mojeo2.ratedevents.data.PhoneNumber
import sk.o2.msisdn.Msisdn

/**
 * Indices in the "0"-prefixed raw number at which msisdnHighlight adds one character of shift for
 * a separator in the formatted number.
 */
private val separatorPositions = intArrayOf(4, 8)

/**
 * The query is expected already normalized, as RatedEventsSearch does. A non-null query must also
 * be non-empty, or findHighlight throws.
 */
internal fun buildTitleAndHighlight(
    number: PhoneNumber,
    map: Map<Msisdn, String>,
    query: String?,
): TitleAndHighlight {
    // Both values are assigned only inside the branches below, so each when must cover every
    // PhoneNumber subtype.
    val title: String
    val highlight: Highlight?
    if (query != null) {
        when (number) {
            is MsisdnPhoneNumber -> {
                val (value) = number
                val contactName = map[value]
                val (shownTitle, shownHighlight) =
                    when {
                        contactName != null -> {
                            val nameHighlight = findHighlight(contactName, query)
                            // The number is searched only when the name has no match, so a name
                            // match always wins.
                            val numberHighlight = if (nameHighlight == null) msisdnHighlight(value, query) else null
                            when {
                                nameHighlight != null -> {
                                    Pair(contactName, nameHighlight)
                                }

                                // The match is in the msisdn, not in the name: the msisdn is shown
                                // after the contact name and the highlight is shifted onto it
                                numberHighlight != null -> {
                                    val displayText = "$contactName (${value.formatMsisdn()})"
                                    val fullStringHighlight =
                                        numberHighlight
                                            .let { match ->
                                                val shift = contactName.length + " (".length
                                                // For example, with contact name "Ana" the shift is
                                                // 3 + 2 = 5, so a number match at [6, 11) becomes
                                                // [11, 16) in the combined text.
                                                Highlight(startIndex = match.startIndex + shift, endIndex = match.endIndex + shift)
                                            }
                                    Pair(displayText, fullStringHighlight)
                                }

                                else -> Pair(contactName, null)
                            }
                        }

                        else ->
                            Pair(value.formatMsisdn(), msisdnHighlight(value, query))
                    }
                title = shownTitle
                highlight = shownHighlight
            }
            is OtherPhoneNumber -> {
                val (value) = number
                // Numbers that are not msisdns are matched as plain text, with no formatting
                // shift.
                val shownHighlight = findHighlight(value, query)
                title = value
                highlight = shownHighlight
            }
        }
    } else {
        when (number) {
            is MsisdnPhoneNumber -> {
                val (value) = number
                // Without a query no highlight is given, and a known contact name is preferred
                // over the formatted number.
                title = map[value] ?: value.formatMsisdn()
                highlight = null
            }
            is OtherPhoneNumber -> {
                val (value) = number
                title = value
                highlight = null
            }
        }
    }
    return TitleAndHighlight(title, highlight)
}

// Maps a highlight in the raw number onto the formatted number, skipping the separators
private fun msisdnHighlight(
    msisdn: Msisdn,
    query: String,
) = findHighlight("0" + msisdn.value, query)?.let { match ->
    var start = match.startIndex
    // Each step compares against the already shifted start, so both separators are passed once a
    // match starts at or beyond them.
    for (position in separatorPositions) {
        // Example: a raw match at [5, 9) passes 4 and then stops at 8 > 6, giving start 6.
        if (position > start) break
        start++
    }
    var end = match.endIndex
    for (position in separatorPositions) {
        // The end is exclusive, so a match ending exactly at a separator index is not widened. Raw
        // end 9 passes both separators and becomes 11.
        if (position >= end) break
        end++
    }
    Highlight(startIndex = start, endIndex = end)
}

/**
 * For example, ["A", "B"] becomes "A | B".
 */
internal fun List<String>.joinTitles(): String = joinToString(" | ")

/**
 * Only the text is normalized here, so the caller must pass a normalized query. The range covers
 * the first occurrence, in normalized text, with an exclusive end.
 */
internal fun findHighlight(
    text: String,
    query: String,
): Highlight? {
    // An empty query would match at index 0 and yield a zero-width highlight, so it is rejected
    // with IllegalArgumentException.
    require(query.isNotEmpty())
    val normalizedText = text.normalize2()
    val matchIndex = normalizedText.indexOf(query)
    return when {
        matchIndex >= 0 -> Highlight(matchIndex, matchIndex + query.length)
        else -> null
    }
}

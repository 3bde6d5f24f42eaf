package sk.o2.mojeo2.ratedevents.search

import java.text.Normalizer
import sk.o2.mojeo2.base.RatedEventsSearchFilter

internal val defaultFilters = RatedEventsSearchFilter.DEFAULTS.toSet()

/**
 * Set union, so adding PAID again leaves the set unchanged.
 */
internal val paidFilters = defaultFilters + RatedEventsSearchFilter.PAID

/**
 * Compiled on the first normalize2 call and reused afterwards.
 */
private val diacriticsRegex = lazy { Regex("\\p{InCombiningDiacriticalMarks}+") }

/**
 * Strips diacritics and lowercases the text so that matching ignores accents and case.
 */
internal fun String.normalize2() = Normalizer.normalize(this, Normalizer.Form.NFD)
    .replace(diacriticsRegex.value, "")
    .lowercase()

@file:JvmName("TextsImplKt")

package sk.o2.text

import sk.o2.logger.LOG

/**
 * Undoes format escaping for unformatted texts, so "50%%" becomes "50%".
 */
internal fun String.replaceDoublePercentages() = replace("%%", "%")

// Returns null when the text can't be formatted with the given arguments.
internal fun tryFormatTextOverride(text: String, vararg args: Any?): String? =
    try {
        String.format(text, *args)
    } catch (e: Exception) {
        // The error is logged and not rethrown, so a malformed override never propagates; callers
        // fall back to local resources.
        LOG.logThrowable(e)
        null
    }

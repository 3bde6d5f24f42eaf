/*
 * Formats a call duration stored as a Long into text with CallDurationFormatter.
 */
package sk.o2.mojeo2.usage

import sk.o2.formatter.CallDurationFormatter

val Long.formatCallDuration: String
    get() = CallDurationFormatter.formatDuration(this).toString()

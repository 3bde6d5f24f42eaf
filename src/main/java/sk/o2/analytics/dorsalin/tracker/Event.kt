/*
 * Pairs an event name with optional Analytics parameters, which may be null.
 */
package sk.o2.analytics.dorsalin.tracker

import sk.o2.analytics.Analytics

internal data class Event(
    val name: String,
    val params: Analytics.Params?,
)

/*
 * Pairs an event name with optional analytics parameters, which may be null.
 */
package sk.o2.analytics.dorsalin.tracker

import sk.o2.analytics.Analytics

private data class DorsalinEvent(
    val eventName: String,
    val params: Analytics.Params?
)

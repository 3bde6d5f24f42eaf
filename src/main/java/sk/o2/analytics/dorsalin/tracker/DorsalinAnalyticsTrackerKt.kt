/*
 * Takes events from the channel and throws them away until it is closed or the coroutine is
 * cancelled.
 */
package sk.o2.analytics.dorsalin.tracker

import kotlinx.coroutines.channels.Channel

internal suspend fun Channel<Event>.drain() {
    for (event in this) {
        // drain the channel
    }
}

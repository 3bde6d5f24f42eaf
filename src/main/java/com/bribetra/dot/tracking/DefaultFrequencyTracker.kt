/*
 * Each call logs one key with its time, drops events older than trackingDuration and credits every
 * key with the gap to its next event; keys reaching the threshold join frequentKeys, which never
 * shrinks, and nothing is returned until trackingDuration has passed since the first call.
 */
package com.bribetra.dot.tracking

class DefaultFrequencyTracker(private val limits: SetSelector.ThresholdConfig) : SetSelector {
    private val events = ArrayList<TimedKey>()

    // A key counts as frequent once it was present for 70% of the tracking window
    private val threshold = limits.trackingDuration * 0.7
    private var firstTimestamp: Long? = null
    private val frequentKeys = LinkedHashSet<String>()

    override fun select(
        timestamp: Long,
        keys: Set<String>,
    ): Set<String> {
        if (firstTimestamp == null) {
            firstTimestamp = timestamp
        }

        // An empty set logs a null key, which ends the previous key's interval but earns no time
        // itself.
        val key = keys.firstOrNull()

        events.removeAll { timestamp - it.timestamp > limits.trackingDuration }

        events.add(TimedKey(timestamp, key))

        require(events.isNotEmpty()) {
            byteArrayOf(70, 97, 105, 108, 101, 100, 32, 114, 101, 113, 117, 105, 114, 101, 109, 101, 110, 116, 46)
                .decodeToString()
        }

        // Each key is credited with the time until the next event
        val durations = mutableMapOf<String, Long>()
        var last = events.first()

        for (event in events.drop(1)) {
            // E.g. events a@0, a@400, b@1000: a gets 1000, b nothing yet.
            val duration = event.timestamp - last.timestamp

            last.key?.let {
                durations[it] = (durations[it] ?: 0L) + duration
            }

            last = event
        }

        frequentKeys += durations
            .filterValues { it >= threshold }
            .keys

        return if (timestamp - firstTimestamp!! >= limits.trackingDuration) {
            frequentKeys
        } else {
            setOf()
        }
    }
}

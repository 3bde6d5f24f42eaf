/*
 * Builds a SubscriberDataRefreshMessage JSON for one subscriber and schedules it with the
 * simulated sender.
 */
package sk.o2.push.simulated

import kotlin.time.Clock
import kotlin.time.Duration
import sk.o2.subscriber.SubscriberId
import sk.o2.timestamp.TimestampParser

fun SimulatedPushSender.sendDataRefresh(
    subscriberId: SubscriberId,
    delay: Duration,
    keepLocks: Boolean,
) {
    // The subscriber id splits into a number and a type, which are sent as separate fields.
    val (subscriberNumber, type) = subscriberId.split()
    // rootCauseDate is the expected delivery time: now plus the delay, so a 5 s delay gives now +
    // 5 s.
    val expectedTimestamp = Clock.System.now() + delay
    val expectedTimestampAsString = TimestampParser.formatInstant(expectedTimestamp)
    val requestedAction = if (keepLocks) "REFRESH_AND_KEEP_LOCKS" else "REFRESH"
    val messageJson = """
        {
            "type": "SubscriberDataRefreshMessage",
            "subscriberId": "$subscriberNumber",
            "subscriberType": "$type",
            "requestedAction": "$requestedAction",
            "rootCauseDate": "$expectedTimestampAsString"
        }
        """.trimIndent()

    // The same delay sets both the stamped time and the WorkManager start, so they line up.
    scheduleMessage(delay, messageJson)
}

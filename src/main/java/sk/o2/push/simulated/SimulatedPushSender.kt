/*
 * Contract for scheduling a JSON push message for local delivery after a delay.
 */
package sk.o2.push.simulated

import kotlin.time.Duration

interface SimulatedPushSender {
    fun scheduleMessage(delay: Duration, messageJson: String)
}

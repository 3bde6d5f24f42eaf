/*
 * Wraps the nullable list of subordinate subscribers that is read from the JSON key subscriber.
 */
package sk.o2.mojeo2.subscriber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiSubordinateSubscribers(
    @SerialName("subscriber")
    val subscribers: List<ApiSubordinateSubscriber>?,
)

/*
 * Serialized wrapper whose "ratedEvent" field holds a nullable list of API rated events.
 */
package sk.o2.mojeo2.ratedevents.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RatedEventsWrapper(
    @SerialName("ratedEvent")
    val events: List<ApiRatedEvent>?
)

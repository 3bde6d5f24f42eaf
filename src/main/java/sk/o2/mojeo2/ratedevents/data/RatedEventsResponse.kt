/*
 * The top-level API body, whose nullable wrapper the client treats as empty.
 */
package sk.o2.mojeo2.ratedevents.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RatedEventsResponse(
    @SerialName("ratedEvents") val wrapper: RatedEventsWrapper?
)

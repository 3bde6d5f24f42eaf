/*
 * Holds one rated event as a kotlinx.serialization data class, where eventId, eventType,
 * priceAfterWithVAT and eventTime are non-null and every other field may be null.
 */
package sk.o2.mojeo2.ratedevents.data

import kotlinx.serialization.Serializable

@Serializable
data class ApiRatedEvent(
	val eventId: Long,
	val eventType: String,
	val eventTypeDescription: String?,
	val priceAfterWithVAT: Double,
	val eventTime: String,
	val source: String?,
	val directionDescription: String?,
	val bNumber: String?,
	val duration: Long?,
	val volume: Long?,
	val dialedDigits: String?,
	val informationUrl: String?,
)

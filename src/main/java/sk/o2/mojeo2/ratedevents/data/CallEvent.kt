/*
 * A RatedEvent subtype for calls that adds a PhoneNumber and a duration in milliseconds.
 */
package sk.o2.mojeo2.ratedevents.data

data class CallEvent(
	override val id: String,
	override val price: Double,
	override val timestamp: Long,
	override val description: String?,
	override val direction: String?,
	val phoneNumber: PhoneNumber,
	val durationMillis: Long,
) : RatedEvent()

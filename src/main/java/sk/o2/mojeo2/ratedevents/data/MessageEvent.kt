/*
 * A RatedEvent subtype that adds only a PhoneNumber and, unlike CallEvent, has no duration.
 */
package sk.o2.mojeo2.ratedevents.data

data class MessageEvent(
	override val id: String,
	override val price: Double,
	override val timestamp: Long,
	override val description: String?,
	override val direction: String?,
	val phoneNumber: PhoneNumber,
) : RatedEvent()

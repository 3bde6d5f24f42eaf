/*
 * A RatedEvent subtype that has only the shared base fields and no extra data.
 */
package sk.o2.mojeo2.ratedevents.data

data class OtherEvent(
	override val id: String,
	override val price: Double,
	override val timestamp: Long,
	override val description: String?,
	override val direction: String?,
) : RatedEvent()

/*
 * A RatedEvent subtype with the same fields as OtherEvent, so only its type tells them apart.
 */
package sk.o2.mojeo2.ratedevents.data

data class PaymentEvent(
	override val id: String,
	override val price: Double,
	override val timestamp: Long,
	override val description: String?,
	override val direction: String?,
) : RatedEvent()

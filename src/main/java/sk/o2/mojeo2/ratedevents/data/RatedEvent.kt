/*
 * The sealed base of CallEvent, MessageEvent, OtherEvent and PaymentEvent, so that a when over
 * RatedEvent can be exhaustive.
 */
package sk.o2.mojeo2.ratedevents.data

sealed class RatedEvent {

	abstract val id: String
	abstract val price: Double
	abstract val timestamp: Long
	abstract val description: String?
	abstract val direction: String?
}

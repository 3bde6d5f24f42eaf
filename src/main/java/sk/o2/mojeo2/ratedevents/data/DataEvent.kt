package sk.o2.mojeo2.ratedevents.data

/**
 * A mobile data event: either data used (USAGE, with the volume in bytes) or a renewal of the data
 * allowance (RENEWAL).
 */
data class DataEvent(
	override val id: String,
	override val price: Double,
	override val timestamp: Long,
	override val description: String?,
	override val direction: String?,
	val usage: Long,
	val type: Type,
) : RatedEvent() {
	enum class Type {
		USAGE,
		RENEWAL,
	}
}

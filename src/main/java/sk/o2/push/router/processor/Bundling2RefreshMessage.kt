package sk.o2.push.router.processor

import sk.o2.subscriber.SubscriberId

/**
 * Equality and hashing still include id, unlike the toString output.
 */
data class Bundling2RefreshMessage(
	val id: String,
	val subscriberId: SubscriberId,
) : PushMessage() {

	// The id is left out of the textual form.
	override fun toString(): String = "Bundling2RefreshMessage(subscriberId=$subscriberId)"
}

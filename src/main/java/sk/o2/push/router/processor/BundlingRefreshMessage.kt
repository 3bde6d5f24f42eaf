package sk.o2.push.router.processor

import sk.o2.subscriber.SubscriberId

/**
 * Equality and hashCode still include id, even though toString leaves it out.
 */
public data class BundlingRefreshMessage(
    val id: String,
    val subscriberId: SubscriberId,
) : PushMessage() {
    // The message id is left out of the string form
    override fun toString(): String = "BundlingRefreshMessage(subscriberId=$subscriberId)"
}

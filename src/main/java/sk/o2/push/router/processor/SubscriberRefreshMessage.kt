/*
 * Describes a refresh for one subscriber, stamped with causedTimestamp and carrying a flag for
 * resetting local state. Unlike CorrelatedSubscriberRefreshMessage, it holds no mutationId and
 * extends PushMessage directly. All four fields decide equality and the hash.
 */
package sk.o2.push.router.processor

import sk.o2.subscriber.SubscriberId

class SubscriberRefreshMessage(
    val id: String,
    val subscriberId: SubscriberId,
    val causedTimestamp: Long,
    val resetLocalState: Boolean
) : PushMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriberRefreshMessage) return false
        if (id != other.id) return false
        if (subscriberId != other.subscriberId) return false
        if (causedTimestamp != other.causedTimestamp) return false
        if (resetLocalState != other.resetLocalState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + subscriberId.value.hashCode()
        // A Long hashes to its value XORed with its upper 32 bits, so for example 4294967297
        // hashes to 0.
        result = 31 * result + causedTimestamp.hashCode()
        result = 31 * result + resetLocalState.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriberRefreshMessage(subscriberId=$subscriberId, causedTimestamp=$causedTimestamp, resetLocalState=$resetLocalState)"
    }
}

/*
 * Describes a subscriber refresh that is tied to a mutation through mutationId, with a free-text
 * reason and a flag for resetting local state. Because it extends CorrelatedMessage, it is also a
 * PushMessage. All four fields decide equality and the hash.
 */
package sk.o2.push.router.processor

import sk.o2.mutation.MutationId

class CorrelatedSubscriberRefreshMessage(
    val id: String,
    val mutationId: MutationId,
    val reason: String,
    val resetLocalState: Boolean
) : CorrelatedMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CorrelatedSubscriberRefreshMessage) return false
        if (id != other.id) return false
        if (mutationId != other.mutationId) return false
        if (reason != other.reason) return false
        if (resetLocalState != other.resetLocalState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // mutationId is hashed through its value, and at the last step resetLocalState adds 1231
        // when true or 1237 when false.
        result = 31 * result + mutationId.value.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + resetLocalState.hashCode()
        return result
    }

    override fun toString(): String {
        // id is left out of the text.
        return "CorrelatedSubscriberRefreshMessage(mutationId=$mutationId, reason=$reason, resetLocalState=$resetLocalState)"
    }
}

/*
 * Ties a message id to a MutationId as a CorrelatedMessage; both fields decide equality and
 * hashing, while toString prints only mutationId.
 */
package sk.o2.push.router.processor

import sk.o2.mutation.MutationId

class VelsaRioActivatedMessage(
    val id: String,
    val mutationId: MutationId
) : CorrelatedMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VelsaRioActivatedMessage) return false
        if (id != other.id) return false
        if (mutationId != other.mutationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Gives 31*hash(id) + hash(mutationId.value), wrapping on Int overflow.
        result = 31 * result + mutationId.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "VelsaRioActivatedMessage(mutationId=$mutationId)"
    }
}

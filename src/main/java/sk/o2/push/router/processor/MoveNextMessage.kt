/*
 * Ties a message id to a MutationId as a CorrelatedMessage, and both fields must match for
 * equality.
 */
package sk.o2.push.router.processor

import sk.o2.mutation.MutationId

class MoveNextMessage(
    val id: String,
    val mutationId: MutationId
) : CorrelatedMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoveNextMessage) return false
        if (id != other.id) return false
        if (mutationId != other.mutationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Computed as 31*hash(id) + hash(mutationId.value); UnlockMessage hashes the same fields
        // the same way, but the class check in equals keeps them apart.
        result = 31 * result + mutationId.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoveNextMessage(mutationId=$mutationId)"
    }
}

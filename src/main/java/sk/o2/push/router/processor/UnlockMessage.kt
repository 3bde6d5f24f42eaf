/*
 * Ties a message id to a MutationId as a CorrelatedMessage; equality needs the same class, id and
 * mutationId.
 */
package sk.o2.push.router.processor

import sk.o2.mutation.MutationId

class UnlockMessage(
    val id: String,
    val mutationId: MutationId
) : CorrelatedMessage() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnlockMessage) return false
        if (id != other.id) return false
        if (mutationId != other.mutationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // MoveNextMessage and VelsaRioActivatedMessage hash the same fields the same way, so only
        // the class check in equals separates these types.
        result = 31 * result + mutationId.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "UnlockMessage(mutationId=$mutationId)"
    }
}

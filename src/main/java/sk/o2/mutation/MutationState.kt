/*
 * Tracks a mutation as not started, sending, or sent with its id and timestamp.
 */
package sk.o2.mutation

sealed class MutationState {

    data object None : MutationState()
    data object Sending : MutationState()
    data class Sent(val id: MutationId, val timestamp: Long) : MutationState()
}

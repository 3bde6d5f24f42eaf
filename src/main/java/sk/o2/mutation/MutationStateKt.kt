/*
 * Sending and Sent count as in flight; only None does not.
 */
package sk.o2.mutation

val MutationState.isInFlight: Boolean
    get() = this is MutationState.Sent || this == MutationState.Sending

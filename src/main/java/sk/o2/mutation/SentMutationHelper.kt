package sk.o2.mutation

/**
 * Stateless implementation that checks TTL of a [MutationState.Sent], discarding the id if stale
 * and returning [MutationState.None] instead.
 *
 * ```
 * val expiredState = sentMutationHelper.expireIfStale(mutationState)
 * if (expiredState != mutationState) {
 *     // Sent mutation was expired
 * }
 * ```
 */
interface SentMutationHelper {
    /**
     * In SentMutationHelperImpl, force = true returns None for any state, even Sending.
     */
    fun expireIfStale(state: MutationState, force: Boolean = false): MutationState
}

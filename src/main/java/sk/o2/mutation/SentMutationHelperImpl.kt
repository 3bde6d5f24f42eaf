/*
 * Expires a Sent state older than the TTL loaded from ConfigDao, timed by the injected Clock.
 */
package sk.o2.mutation

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao

@ContributesBinding(AppScope::class)
@Inject
class SentMutationHelperImpl(val configDao: ConfigDao, val clock: Clock) : SentMutationHelper {
    override fun expireIfStale(state: MutationState, force: Boolean): MutationState {
        // With force, every state, even Sending or None, becomes None.
        if (!force) {
            if (!(state is MutationState.Sent)) {
                // nothing to expire
                return state
            }
            val ttl = configDao.load(SentMutationTtlConfigKey)
            val expiresAt = state.timestamp + ttl
            // Equal counts as fresh: timestamp 1000 and TTL 1200000 stay Sent at now 1201000, but
            // become None at 1201001.
            if (expiresAt >= clock.toEpochMillis()) {
                // not yet expired
                return state
            }
        }
        return MutationState.None
    }
}

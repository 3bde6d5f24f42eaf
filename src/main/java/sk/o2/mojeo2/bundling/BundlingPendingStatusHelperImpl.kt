/*
 * Marks a timestamp expired once the configured sent-mutation TTL, read from ConfigDao, has passed
 * by the injected clock.
 */
package sk.o2.mojeo2.bundling

import com.squareup.anvil.annotations.ContributesBinding

import sk.o2.base.di.AppScope
import sk.o2.clock.Clock
import sk.o2.config.ConfigDao
import sk.o2.mutation.SentMutationTtlConfigKey

@ContributesBinding(AppScope::class)
internal class BundlingPendingStatusHelperImpl(
    val configDao: ConfigDao,
    val clock: Clock,
) : BundlingPendingStatusHelper {
    /**
     * Example: with a timestamp of 1000 and a TTL of 500, a time of 1501 is expired, but exactly
     * 1500 is not.
     */
    override fun isExpired(timestamp: Long): Boolean =
        (timestamp + configDao.load(SentMutationTtlConfigKey)) < clock.currentTimeMillis()
}

/*
 * Wraps the shared natural-sync helper so that the credit sync only runs while the observed
 * subscriber is a loaded kid SIM subscriber. Each subscriber emission from the DAO goes through
 * emitSyncedSignals. For any other subscriber value, including null, the returned flow emits
 * Uninitialized.
 */
package sk.o2.mojeo2.draratec

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import sk.o2.base.Signal
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper

@Inject
class DraraTecNaturalSyncHelper(
    val naturalSyncHelper : NaturalSyncHelper,
    val subscriberDao: SubscriberDao,
) {
    /** Follows the subscriber: a change cancels the running sync and decides again. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun of(subscriberId: SubscriberId, loadSyncTimestamp: suspend () -> Long?, sync: suspend () -> Unit): Flow<Signal<*>> =
        subscriberDao.observeById(subscriberId).transformLatest { emitSyncedSignals(this@DraraTecNaturalSyncHelper, loadSyncTimestamp, it, sync) }
}

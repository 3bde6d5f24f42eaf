/*
 * Starts a coroutine in this subscriber-scoped object once setup runs. The coroutine hands
 * NaturalSyncHelper the business contact TTL key, a way to read the repository's last sync time
 * and the repository's sync call, then collects the resulting flow.
 */
package sk.o2.mojeo2.businesscontact.data

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.base.di.SubscriberScope
import sk.o2.sync.NaturalSyncHelper

@SingleIn(SubscriberScope::class)
@ContributesIntoSet(SubscriberScope::class)
@Inject
internal class BusinessContactSyncer(
    dispatcherProvider: DispatcherProvider,
    private val businessContactRepository: BusinessContactRepository,
    private val naturalSyncHelper: NaturalSyncHelper
) : BaseScoped(dispatcherProvider.io) {
    override fun setup() {
        scope.launch {
            // The empty collect only drives the flow, and its emitted values are not used.
            naturalSyncHelper.syncLatest(BusinessContactTtlConfigKey, { businessContactRepository.lastSyncTimestamp() }) {
                businessContactRepository.sync()
            }
              .collect { }
        }
    }
}

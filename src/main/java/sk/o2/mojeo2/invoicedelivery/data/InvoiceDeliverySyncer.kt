/*
 * Runs a background sync once per subscriber scope. In setup it starts a coroutine that passes the
 * subscriber id, the invoice delivery TTL key and the repository's stored sync-timestamp loader to
 * PostPaidNaturalSyncHelper, with a repository sync as the action to run.
 */
package sk.o2.mojeo2.invoicedelivery.data

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import sk.o2.base.di.SubscriberScope
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscriber.PostPaidNaturalSyncHelper
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId

@ContributesIntoSet(SubscriberScope::class)
@SingleIn(SubscriberScope::class)
class InvoiceDeliverySyncer @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    val subscriberId: SubscriberId,
    val invoiceDeliveryRepository: InvoiceDeliveryRepository,
    val naturalSyncHelper: PostPaidNaturalSyncHelper
) : BaseScoped(dispatcherProvider.io) {
    override fun setup() {
        scope.launch {
            // The returned flow is collected only for its effects, and no emitted value is used;
            // the coroutine runs in scope on the io dispatcher handed to BaseScoped.
            naturalSyncHelper.of(subscriberId, InvoiceDeliveryTtlConfigKey, invoiceDeliveryRepository::loadSyncTimestamp) {
                invoiceDeliveryRepository.sync(false)
            }.collect()
        }
    }
}

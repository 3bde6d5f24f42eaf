/*
 * Merges three per-subscriber streams into WidgetData: the global national data service's usage,
 * total usage and the unseen-unpaid flag. combine waits until each source has emitted once, then
 * emits again whenever any of them changes. debounce(500L) keeps only the last value of a burst
 * whose emissions are under 500 ms apart, so several tables updated together yield a single
 * snapshot.
 */
package sk.o2.mojeo2.widget.data

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import sk.o2.mojeo2.evdera.EvdeRaDao
import sk.o2.mojeo2.usage.TotalUsageDao
import sk.o2.services.ServiceDao
import sk.o2.services.globalDataNatId
import sk.o2.subscriber.Subscriber
import sk.o2.widget.WidgetDataProvider

class WidgetDataProviderImpl(
        private val serviceDao: ServiceDao,
        private val totalUsageDao: TotalUsageDao,
        private val evdeRaDao: EvdeRaDao
) : WidgetDataProvider<WidgetData> {
    @OptIn(FlowPreview::class)
    override fun observe(subscriber: Subscriber): Flow<WidgetData?> {
        val subscriberId = subscriber.id

        // map reduces the service to its usage, so a missing service and a service without usage
        // both arrive as null.
        return combine(
                serviceDao.watchServiceByRemoteId(globalDataNatId, subscriberId).map { it?.usage },
                totalUsageDao.observeTotalUsage(subscriber.id),
                evdeRaDao.observeHasAnyUnseenUnpaid(subscriber.id)
        ) { dataServiceUsage, totalUsage, hasAnyUnseen ->
            WidgetData(subscriber, dataServiceUsage, totalUsage, hasAnyUnseen)
        }.debounce(500L)
    }
}

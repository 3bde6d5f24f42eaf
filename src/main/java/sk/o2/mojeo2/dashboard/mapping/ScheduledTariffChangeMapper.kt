/*
 * Produces the scheduled-tariff-change tile only for a postpaid subscriber, taking the due time
 * from the subscriber and the id and in-flight flag from the service that
 * findScheduledTariffChange returns.
 */
package sk.o2.mojeo2.dashboard.mapping

import sk.o2.mojeo2.dashboard.ScheduledTariffChangeItem
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.dueTimestamp
import sk.o2.mojeo2.tariffchange.findScheduledTariffChange
import sk.o2.mutation.MutationState
import sk.o2.mutation.isInFlight
import sk.o2.services.Service

internal fun mapScheduledTariffChange(
	services: List<Service>,
	subscriber: LoadedSubscriber?,
	shouldReportFailedTariffChangeToBi: Boolean,
): ScheduledTariffChangeItem? {
	if (subscriber !is PostPaidLoadedSubscriber) return null
	// A change whose mutation is already Sent gives no tile. Any other state keeps the tile, and
	// the state is passed on through isInFlight.
	val tariffChangeService = services.findScheduledTariffChange()
		?.takeIf { it.mutationState !is MutationState.Sent }
		?: return null
	return ScheduledTariffChangeItem(
		serviceId = tariffChangeService.id,
		dueTimestamp = subscriber.dueTimestamp(),
		isInFlight = tariffChangeService.mutationState.isInFlight,
		shouldReportFailedTariffChangeToBi = shouldReportFailedTariffChangeToBi,
	)
}

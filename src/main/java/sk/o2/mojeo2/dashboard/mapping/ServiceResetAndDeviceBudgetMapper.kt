/*
 * Picks the first data service, other than the global data NAT, whose computed reset type is not
 * NONE. It turns that service into a Reset, Add or Speed tile carrying the service id, the
 * in-flight flag, the reset price formatted with PriceFormatter, and the BI reporting flag.
 */
package sk.o2.mojeo2.dashboard.mapping

import sk.o2.formatter.DataSizeFormatter
import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.dashboard.ServiceResetItem
import sk.o2.mutation.isInFlight
import sk.o2.servicedetails.ServiceOptions
import sk.o2.servicedetails.computeResetType
import sk.o2.services.Service
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceResetType
import sk.o2.services.ServiceType
import sk.o2.services.globalDataNatId

/**
 * Specific behaviour for data, reset and speed services
 */
internal fun mapServiceReset(
	services: List<Service>,
	serviceDetails: Map<ServiceOptionsId, ServiceOptions>,
	addServiceRenderType: ServiceResetItem.Add.RenderType,
	shouldReportFailedTariffChangeToBi: Boolean,
): ServiceResetItem? {
	// List order decides which service is enriched, and later candidates are dropped. An empty
	// list, or one with no match, returns null.
	val natServices = services
		.filter { it.remoteId != globalDataNatId && it.type is ServiceType.Data }
		.filter { it.computeResetType(serviceDetails) != ServiceResetType.NONE }
	val serviceToEnrich = natServices.firstOrNull() ?: return null
	val mutationState = serviceToEnrich.mutationState

	// This branch reads the same computed reset type, with the details, that the filter used.
	// A NONE maps to null.
	return when (serviceToEnrich.computeResetType(serviceDetails)) {
		// Reset and Speed carry identical fields, so only the variant tells them apart. The
		// caller-supplied render type is used by Add alone.
		ServiceResetType.RESET -> ServiceResetItem.Reset(
			serviceId = serviceToEnrich.id,
			isInFlight = mutationState.isInFlight,
			shouldReportFailedTariffChangeToBi = shouldReportFailedTariffChangeToBi,
			resetPrice = PriceFormatter.format(serviceToEnrich.resetPrice, true),
		)

		// Only the Add variant carries the data amount to add.
		ServiceResetType.ADD -> ServiceResetItem.Add(
			serviceId = serviceToEnrich.id,
			isInFlight = mutationState.isInFlight,
			shouldReportFailedTariffChangeToBi = shouldReportFailedTariffChangeToBi,
			resetPrice = PriceFormatter.format(serviceToEnrich.resetPrice, true),
			resetAmount = DataSizeFormatter.format(serviceToEnrich.resetFUSize),
			renderType = addServiceRenderType,
		)

		ServiceResetType.SPEED -> ServiceResetItem.Speed(
			serviceId = serviceToEnrich.id,
			isInFlight = mutationState.isInFlight,
			shouldReportFailedTariffChangeToBi = shouldReportFailedTariffChangeToBi,
			resetPrice = PriceFormatter.format(serviceToEnrich.resetPrice, true),
		)

		ServiceResetType.NONE -> null
	}
}

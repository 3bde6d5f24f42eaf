/*
 * Builds the usage tile from the tariff type, the service list and the usage totals: data from the
 * active NAT service, roaming from the global roaming service, and call and SMS totals. It then
 * wraps them in a postpaid or prepaid variant. Postpaid TV gets no tile, IND cable gets unlimited
 * data and no roaming or detail, and IND hides calls and SMS.
 */
package sk.o2.mojeo2.dashboard.mapping

import sk.o2.formatter.CallDurationFormatter
import sk.o2.formatter.DataSizeFormatter
import sk.o2.formatter.MessagesCountFormatter
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.dashboard.UsageItem
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.mojeo2.usage.TotalUsage
import sk.o2.servicedetails.ServiceDetails
import sk.o2.services.Service
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceStatus
import sk.o2.services.ServiceType
import sk.o2.services.findActiveNatService
import sk.o2.services.globalDataRoamId
import sk.o2.subscriber.ValidCredit
import sk.o2.text.Texts

internal fun mapUsage(
	usage: TotalUsage?,
	services: List<Service>,
	subscriber: LoadedSubscriber,
	serviceDetails: Map<ServiceRemoteId, ServiceDetails>,
): UsageItem? {
	val tariffType = subscriber.tariff.type
	if (tariffType == Tariff.Type.POSTPAID_TV) return null
	val shouldShowInvoice = tariffType != Tariff.Type.POSTPAID_IND_CABLE
	val shouldShowCallsAndSms = tariffType != Tariff.Type.POSTPAID_IND && tariffType != Tariff.Type.POSTPAID_IND_CABLE

	val cableData: UsageItem.Data? = if (tariffType == Tariff.Type.POSTPAID_IND_CABLE) {
		UsageItem.Data.Unlimited
	} else {
		services.findActiveNatService()?.let { nat ->
			val type = nat.type
			val natUsage = nat.usage ?: return@let null
			// Branches are checked in order, so OnlyUsed wins even over a -1 limit or an Unlimited
			// type.
			when {
				// Shows the remaining amount only after something was used. For example,
				// utilizedFU 0 gives null.
				type == ServiceType.Data.OnlyUsed ->
					natUsage.takeIf { it.utilizedFU > 0 }
						?.let { DataSizeFormatter.format(natUsage.remainingFU) }
						?.let { UsageItem.Data.DailyRemaining(size = it) }

				// A -1 total or remaining means the limit is unknown. Used extra units are added
				// and clamped at zero: utilized 500, totalEUFU 200 and remainingEUFU 50 give 650.
				natUsage.totalFU == -1L ||
					natUsage.remainingFU == -1L ||
					type == ServiceType.Data.Unlimited ||
					tariffType == Tariff.Type.POSTPAID_IND ->
					// Without a known limit only the used amount is shown
					(natUsage.utilizedFU + (natUsage.totalEUFU - natUsage.remainingEUFU).coerceAtLeast(0))
						.let { DataSizeFormatter.format(it) }
						.let { UsageItem.Data.Used(size = it) }

				else ->
					(natUsage.remainingFU + natUsage.remainingEUFU.coerceAtLeast(0))
						.let { DataSizeFormatter.format(it) }
						.let { UsageItem.Data.Remaining(size = it) }
			}
		}
	}

	val roamingData = if (shouldShowInvoice) {
		services
			.find { service ->
				val data = service.usage
				// Roaming shows only once the remaining sums differ from the totals. For example,
				// 1000+0 remaining against 1000+0 total hides it.
				service.status is ServiceStatus.Active &&
					service.remoteId == globalDataRoamId &&
					data != null &&
					data.remainingFU + data.remainingEUFU != data.totalFU + data.totalEUFU
			}
			?.usage
			?.let { DataSizeFormatter.format(it.remainingFU) }
	} else {
		null
	}

	// Missing totals give null rather than zero.
	val callDuration = if (shouldShowCallsAndSms) usage?.callSeconds?.let(CallDurationFormatter::formatDuration) else null
	val messagesCount = if (shouldShowCallsAndSms) usage?.messagesCount?.let(MessagesCountFormatter::format) else null

	// Postpaid adds the long names of no-asset services and the billing cycle end text. Prepaid
	// adds the credit validity date only when the credit is ValidCredit.
	return when (subscriber) {
		is PostPaidLoadedSubscriber -> UsageItem.Postpaid(
			data = cableData,
			roaming = roamingData,
			calls = callDuration,
			messages = messagesCount,
			shouldGoToDetail = shouldShowInvoice,
			extraMessages = ArrayList(services.mapNotNull { service -> serviceDetails[service.remoteId]?.takeIf { service.group == ServiceGroup.NO_ASSET }?.longName }),
			billingCycleEndMessage = Texts.formatOneArg(
				id = R.string.mojeO2Screen_subscriptionSection_tariffDueToFormat,
				arg = formatDateWithFlags(
					flags = 7,
					timestamp = subscriber.billingCycleEndTimestamp,
				),
			),
		)

		is PrepaidLoadedSubscriber -> UsageItem.Prepaid(
			data = cableData,
			roaming = roamingData,
			calls = callDuration,
			messages = messagesCount,
			shouldGoToDetail = shouldShowInvoice,
			creditValidToDate = (subscriber.credit as? ValidCredit)
				?.validToTimestamp
				?.let { formatDateWithFlags(7, it) },
		)
	}
}

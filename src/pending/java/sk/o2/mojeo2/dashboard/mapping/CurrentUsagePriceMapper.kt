package sk.o2.mojeo2.dashboard.mapping

import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.dashboard.CurrentUsagePriceItem
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.text.Texts

// Split from UsageMapper.kt when mapUsage came into the build: this one waits for the parked
// CurrentUsagePriceItem.

/**
 * Prepaid subscribers get null. TV tariffs show the invoice due date, and all other postpaid
 * tariffs show current spending.
 */
internal fun mapCurrentUsagePrice(subscriber: LoadedSubscriber): CurrentUsagePriceItem? {
	if (subscriber !is PostPaidLoadedSubscriber) return null
	val tariffType = subscriber.tariff.type
	return when (tariffType) {
		Tariff.Type.POSTPAID_TV -> CurrentUsagePriceItem.TvTariff(
			invoicingDate = Texts.formatOneArg(
				resId = R.string.mojeO2Screen_subscriptionSection_tariffDueToFormat,
				args = formatDateWithFlags(
					7,
					subscriber.invoiceDueTimestamp,
				),
			),
			currentAmount = PriceFormatter.format(price = subscriber.currentSpending, priceSymbolSeparation = true),
		)

		else -> CurrentUsagePriceItem.VoiceAndDataTariff(
			currentAmount = PriceFormatter.format(price = subscriber.currentSpending, priceSymbolSeparation = true),
			shouldShowInvoice = tariffType != Tariff.Type.POSTPAID_IND_CABLE,
		)
	}
}

/*
 * Builds the dashboard header from a greeting chosen by the local time of a timestamp, the tariff
 * name, and an optional discount badge taken from the service that findFirstPricedService returns.
 */
package sk.o2.mojeo2.dashboard.mapping

import java.time.LocalTime
import sk.o2.formatter.format
import sk.o2.formatter.toLocalDateTime
import sk.o2.mojeo2.base.utils.findFirstPricedService
import sk.o2.mojeo2.dashboard.HeaderItem
import sk.o2.mojeo2.dashboard.HeaderItem.Greeting
import sk.o2.mojeo2.dashboard.HeaderItem.TariffDiscount
import sk.o2.mojeo2.dashboard.R
import sk.o2.services.Service
import sk.o2.text.Texts

internal fun mapTariffDiscount(services: List<Service>): TariffDiscount? {
	val discountService = services.findFirstPricedService()
		?: return null
	val expiration = discountService.recurringChargeExpirationTimestamp ?: return null
	val price = discountService.recurringChargePriceWithVAT ?: return null
	// There is no badge unless that service has both an expiration and a price. A price of 0 or
	// below shows the discounted text instead of an amount: 0.0 gives the text, 4.99 gives a
	// formatted price.
	val text = when {
		price <= 0 -> Texts.getText(R.string.mojeO2Screen_tariffDiscount_discounted)
		else -> format(price, true)
	}
	return TariffDiscount(expiration = expiration, text = text)
}

internal fun mapHeaderItem(
	timestamp: Long,
	tariffName: String,
	services: List<Service>,
): HeaderItem {
	val timeOfDay = timestamp.toLocalDateTime().toLocalTime()
	val startOfDay = LocalTime.of(0, 0)
	val endOfMorning = LocalTime.of(10, 0)
	val endOfDay = LocalTime.of(18, 0)
	// The ranges are half-open. 00:00 to 09:59 gives MORNING, 10:00 exactly gives DAY, and 18:00
	// onward gives EVENING.
	val greeting = when {
		timeOfDay >= startOfDay && timeOfDay < endOfMorning -> Greeting.MORNING
		timeOfDay >= endOfMorning && timeOfDay < endOfDay -> Greeting.DAY
		else -> Greeting.EVENING
	}
	return HeaderItem(greeting, tariffName, mapTariffDiscount(services))
}

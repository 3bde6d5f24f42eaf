/*
 * Formats service prices for display and classifies services by group and type. A price label is
 * the free text for tariff-included services, otherwise the VAT-inclusive list price plus a period
 * word, or null when there is no price. formatServicePrice passes a Service's own fields into
 * formatPriceWithPeriod.
 */
package sk.o2.mojeo2.base.utils

import sk.o2.formatter.formatPrice
import sk.o2.formatter.format
import sk.o2.mojeo2.base.R
import sk.o2.services.Service
import sk.o2.services.ServiceGroup
import sk.o2.services.ServicePeriod
import sk.o2.services.ServiceType
import sk.o2.text.Texts

/**
 * Returns the first service that has a recurring VAT charge and is in the included-in-tariff or
 * price-holder group, or null on an empty list or no match.
 */
fun List<Service>.findFirstPricedService(): Service? =
    firstNotNullOfOrNull {
        when {
            it.recurringChargePriceWithVAT == null -> null
            it.group == ServiceGroup.INCLUDED_IN_TARIFF -> it
            it.group == ServiceGroup.PRICE_HOLDER -> it
            else -> null
        }
    }

fun formatPriceWithPeriod(
    listPriceWithVAT: Double?,
    group: ServiceGroup,
    period: ServicePeriod,
): String? =
    when {
        // This is checked before the price, so tariff-included services read as free even when
        // their price is null.
        group == ServiceGroup.INCLUDED_IN_TARIFF -> Texts.getText(R.string.service_zadarmo)
        listPriceWithVAT != null -> {
            // Suffix chosen by the period itself; periods that no label names have none
            val pricePeriod =
                when (period) {
                    ServicePeriod.MONTH -> Texts.getText(R.string.service_mesacne)
                    ServicePeriod.WEEK -> Texts.getText(R.string.service_tyzdenne)
                    ServicePeriod.DAY, ServicePeriod.DAY_IF_USED -> Texts.getText(R.string.service_denne)
                    ServicePeriod.PER_USE -> Texts.getText(R.string.service_jednorazove)
                    // The trim on the result then drops the trailing space left by an empty
                    // suffix.
                    ServicePeriod.HOUR, ServicePeriod.FOUR_WEEKS, ServicePeriod.NONE -> ""
                }

            "${listPriceWithVAT.formatPrice(true)} $pricePeriod".trim()
        }

        else -> null
    }

fun Service.formatServicePrice(): String? =
    formatPriceWithPeriod(
        listPriceWithVAT = listPriceWithVAT,
        group = group,
        period = period,
    )

/**
 * Only the two roaming data types count as roaming; every other type, including other data types,
 * does not.
 */
fun Service.isRoamingService(): Boolean =
    when (type) {
        ServiceType.Data.Roaming, ServiceType.Data.RoamingZ2 -> true

        else -> false
    }

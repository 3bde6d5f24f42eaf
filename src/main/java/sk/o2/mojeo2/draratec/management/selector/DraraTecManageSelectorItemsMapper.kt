/*
 * Turns a service's slider parameter into a scaled set price plus optional anti-fraud details
 * about a higher earlier price.
 */
package sk.o2.mojeo2.draratec.management.selector

import kotlin.math.floor
import sk.o2.mojeo2.draratec.datamodel.findSliderParameter
import sk.o2.mojeo2.draratec.datamodel.toConverterConfig
import sk.o2.mojeo2.draratec.management.selector.LimitItem.AntiFraudProtection
import sk.o2.services.Service

/**
 * Returns null when the slider parameter, an integer value or the converter config is missing. For
 * example, a value of 30 with factor 0.5 gives 15.0, and a before-change value of 40 gives a
 * transitionalPrice of 20.0.
 */
internal fun Service.toPriceAndProtection(): Pair<Double, AntiFraudProtection?>? {
    val parameter = findSliderParameter() ?: return null

    val price = parameter.value.toIntOrNull() ?: return null
    val broadbandSliderConverterConfig = parameter.adjustmentProperties?.toConverterConfig() ?: return null

    val endTimestamp = antiFraudPeriodEndTimestamp
    // Previous value of the parameter, kept only when it was higher than the current one
    val beforePrice = (parameters.firstOrNull { it.key == parameter.key + "_Before_Change" }?.value?.toIntOrNull())
        ?.takeIf { it > price }

    val scaledPrice = floor(price * broadbandSliderConverterConfig.priceConvertFactor)
    // Protection needs both a higher previous price and an end timestamp; if either is missing, it
    // is null.
    val scaledTransitionalPrice = if (beforePrice != null && endTimestamp != null) {
        AntiFraudProtection(
            transitionalPrice = floor(beforePrice * broadbandSliderConverterConfig.priceConvertFactor),
            endTimestamp = endTimestamp,
        )
    } else {
        null
    }
    return scaledPrice to scaledTransitionalPrice
}

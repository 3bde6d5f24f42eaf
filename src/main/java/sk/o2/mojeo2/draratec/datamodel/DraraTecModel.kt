/*
 * Maps a service's parameters into slider and free-number items. The service's first SLIDER
 * parameter supplies bounds, a value and conversion factors through its adjustment properties. Its
 * PHONE parameters become numbers paired with names from a contact map. When a piece is missing or
 * cannot be parsed, the mappers return null or drop the entry instead of throwing.
 */
package sk.o2.mojeo2.draratec.datamodel

import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.services.Service
import sk.o2.services.ServiceParameter

/**
 * The primary unit factor becomes the price factor, and the secondary factor and unit describe the
 * quantity.
 */
fun ServiceParameter.AdjustmentProperties.toConverterConfig() = ConverterConfig(
    priceConvertFactor = primaryUnitConversionFactor,
    quantityConvertFactor = secondaryUnitConversionFactor,
    quantityUnit = secondaryUnit,
)

/**
 * Only the first SLIDER parameter counts and later ones are ignored; null means the service has
 * none.
 */
fun Service.findSliderParameter(): ServiceParameter? =
    parameters.firstOrNull { it.type == ServiceParameter.Type.SLIDER }

// Takes the actual value from the parameter's own value string.
fun Service.toSliderItemParsed(): SliderItem? {
    val parameter = findSliderParameter() ?: return null
    // A non-integer value such as "12.5" makes the whole item null; there is no fallback to the
    // default value.
    val actualValue = parameter.value.toIntOrNull() ?: return null
    val properties = parameter.adjustmentProperties ?: return null
    // Both slider mappers start with isAlreadyShown set to false.
    return SliderItem(
        minValue = properties.minValue,
        maxValue = properties.maxValue,
        actualValue = actualValue,
        converterConfig = properties.toConverterConfig(),
        isAlreadyShown = false,
    )
}

// Takes the actual value from the adjustment properties.
fun Service.toSliderItem(): SliderItem? {
    val parameter = findSliderParameter()
    // Null when there is no slider parameter or it lacks adjustment properties; the parameter's
    // own value string is never read here.
    val properties = parameter?.adjustmentProperties ?: return null
    return SliderItem(
        minValue = properties.minValue,
        maxValue = properties.maxValue,
        actualValue = properties.defaultValue,
        converterConfig = properties.toConverterConfig(),
        isAlreadyShown = false,
    )
}

/**
 * Keeps the PHONE parameters in the order the service lists them.
 */
fun Service.toFreeMsisdnItems(contacts: Map<Msisdn, String?>): List<FreeMsisdnItem> =
    parameters
        .filter { it.type == ServiceParameter.Type.PHONE }
        .mapNotNull { parameter ->
            val msisdn = parseSecondary(parameter.value) ?: return@mapNotNull null
            // The name is null both when the number is absent from the map and when it maps to
            // null.
            FreeMsisdnItem(msisdn, contacts[msisdn])
        }

/*
 * Scales an integer limit by the converter config's price and quantity factors and floors both
 * results.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import sk.o2.mojeo2.draratec.datamodel.ConverterConfig
import sk.o2.mojeo2.draratec.setupwizard.summary.DraraTecSetupSummaryViewModel.State.ConvertedLimit
import kotlin.math.floor

/**
 * For example, 7 with a quantity factor of 1.5 gives 10.5, which floors to 10.0.
 */
internal fun Int.toConvertedLimit(config: ConverterConfig) =
    ConvertedLimit(
        price = floor(this * config.priceConvertFactor),
        quantity = floor(this * config.quantityConvertFactor),
        quantityUnit = config.quantityUnit
    )

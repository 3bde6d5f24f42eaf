/*
 * A slider's bounds, current value and conversion config.
 */
package sk.o2.mojeo2.draratec.datamodel

import kotlin.math.floor

data class SliderItem(
    val minValue: Int,
    val maxValue: Int,
    val actualValue: Int,
    val converterConfig: ConverterConfig,
    val isAlreadyShown: Boolean,
) {
    /**
     * Floors the product, so actualValue 7 with a price factor of 1.5 gives 10.5, returned as
     * 10.0.
     */
    fun getPriceValue(): Double = floor(actualValue * converterConfig.priceConvertFactor)
}

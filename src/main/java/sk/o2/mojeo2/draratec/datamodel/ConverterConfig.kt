/*
 * Factors that turn a slider value into a price and a quantity, plus the quantity's unit.
 */
package sk.o2.mojeo2.draratec.datamodel

data class ConverterConfig(
    val priceConvertFactor: Double,
    val quantityConvertFactor: Double,
    val quantityUnit: String,
)

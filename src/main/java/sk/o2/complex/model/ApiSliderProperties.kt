/*
 * Serializable slider settings: bounds and a default value, plus primary and secondary units, each
 * with its own conversion factor.
 */
package sk.o2.complex.model

/**
 * Serial names map the JSON keys min, max and default onto minValue, maxValue and defaultValue.
 */
@kotlinx.serialization.Serializable
data class ApiSliderProperties(
    @kotlinx.serialization.SerialName("min")
    val minValue: Int,

    @kotlinx.serialization.SerialName("max")
    val maxValue: Int,

    @kotlinx.serialization.SerialName("default")
    val defaultValue: Int,

    val primaryUnitConversionFactor: Double,
    val primaryUnit: String,
    val secondaryUnitConversionFactor: Double,
    val secondaryUnit: String,
)

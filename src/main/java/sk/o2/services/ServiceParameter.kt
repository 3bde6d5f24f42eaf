package sk.o2.services

import kotlinx.serialization.Serializable

/**
 * When omitted, isMandatory, isChangeable and isVisible all default to false; type, displayName,
 * validationType and adjustmentProperties have no default.
 */
@Serializable
data class ServiceParameter(
    val key: String,
    val value: String,
    val type: Type?,
    val displayName: String?,
    val validationType: ValidationType?,
    val adjustmentProperties: AdjustmentProperties?,
    val isMandatory: Boolean = false,
    val isChangeable: Boolean = false,
    val isVisible: Boolean = false,
) {
    enum class Type {
        EMAIL,
        PHONE,
        SLIDER,
        ;
    }

    enum class ValidationType {
        EMAIL,
        MSISDN,
        AUTO_TOP_UP_AMOUNT,
        CLUB_CARD,
        TOP_UP_INTERVAL_TYPE,
    }

    /**
     * Range of a slider parameter and the factors that convert its value into the primary and
     * secondary units shown next to it.
     */
    @Serializable
    data class AdjustmentProperties(
        val minValue: Int,
        val maxValue: Int,
        val defaultValue: Int,
        val primaryUnitConversionFactor: Double,
        val primaryUnit: String,
        val secondaryUnitConversionFactor: Double,
        val secondaryUnit: String,
    )
}

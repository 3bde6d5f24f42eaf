package sk.o2.mojeo2.devicebudget

import moshi.JsonClass
import tariff.TariffId
import msisdn.Msisdn

/**
 * Field names are the JSON keys. Amounts are Doubles, so sums may show rounding error.
 */
@JsonClass(generateAdapter = true)
data class DeviceBudget(
    val activeContributionsAmount: Double,
    val scheduledContributionsAmount: Double,
    val activeInstallmentsAmount: Double,
    val scheduledInstallmentsAmount: Double,
    val availableAmount: Double,
    val contributions: List<Contribution>,
    val agreements: List<Agreement>,
) {

    @JsonClass(generateAdapter = true)
    data class Contribution(
        val name: String,
        val msisdn: Msisdn,
        val activeToTimestamp: Long?,
        val bonusAmount: Double,
        val bonusType: ContributionBonusType,
        val tariffId: TariffId,
        val tariffActivationTimestamp: Long,
        val discounted: Boolean,
        val scheduled: Boolean,
    ) {
        /**
         * UNKNOWN is its own value, apart from the four named types.
         */
        enum class ContributionBonusType {
            UNKNOWN,
            REGULAR,
            EXTRA,
            SPECIAL,
            BUDGET,
        }
    }

    @JsonClass(generateAdapter = true)
    data class Agreement(
        val validFromTimestamp: Long,
        val validToTimestamp: Long,
        val purchasedHardware: List<String>,
        val installmentAmount: Double,
        val terminationFee: Double,
        val scheduled: Boolean,
    )
}

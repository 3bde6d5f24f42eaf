/*
 * Serializable device budget that holds four amount totals, an available amount, and lists of
 * contributions and agreements, each declared as a nested serializable class.
 */
package sk.o2.mojeo2.devicebudget

import kotlinx.serialization.Serializable
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId

/**
 * Field names are the JSON keys of the stored lists. Amounts are Doubles, so sums may show rounding error.
 */
@Serializable
data class DeviceBudget(
    val activeContributionsAmount: Double,
    val scheduledContributionsAmount: Double,
    val activeInstallmentsAmount: Double,
    val scheduledInstallmentsAmount: Double,
    val availableAmount: Double,
    val contributions: List<Contribution>,
    val agreements: List<Agreement>,
) {

    /**
     * One contribution, tied to a line by Msisdn and TariffId; activeToTimestamp may be null while
     * tariffActivationTimestamp is always present.
     */
    @Serializable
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
         * UNKNOWN is one of the five constants.
         */
        enum class ContributionBonusType {
            UNKNOWN,
            REGULAR,
            EXTRA,
            SPECIAL,
            BUDGET,
        }
    }

    /**
     * One agreement with a required validity window, an installment amount, a termination fee and
     * purchased hardware kept as plain strings.
     */
    @Serializable
    data class Agreement(
        val validFromTimestamp: Long,
        val validToTimestamp: Long,
        val purchasedHardware: List<String>,
        val installmentAmount: Double,
        val terminationFee: Double,
        val scheduled: Boolean,
    )
}

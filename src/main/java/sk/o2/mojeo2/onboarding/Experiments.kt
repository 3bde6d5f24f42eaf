/*
 * Two optional serializable experiment settings: one flag for whether the disclaimer comes first,
 * and one for whether the tariff and contact steps swap.
 */
package sk.o2.mojeo2.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class Experiments(
    val disclaimerExperiment: DisclaimerExperiment?,
    val tariffContactSwapExperiment: TariffContactSwapExperiment?
) {
    @Serializable
    data class DisclaimerExperiment(
        val hasDisclaimerFirst: Boolean
    )

    @Serializable
    data class TariffContactSwapExperiment(
        val hasTariffContactSwap: Boolean
    )
}

package sk.o2.mojeo2.turboboost

/**
 * Holds context info about TurboBoost.
 *
 * @param turboService current [TurboService] state of the service.
 * @param eligibilityConstraints eligibility constraints of TurboBoost.
 */
data class TurboBoostStateContext(
    val turboService: TurboService,
    val eligibilityConstraints: EligibilityConstraints,
)

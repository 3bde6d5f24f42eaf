/*
 * Keeps showEsimForPrepaid in the view state in step with the onboarding tariff type and a config
 * flag for prepaid eSIM availability.
 */
package sk.o2.mojeo2.onboarding.flow.simtype

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.flow.simtype.EsimActivationPrepaidAvailabilityConfigKey

internal suspend fun ChooseSimTypeViewModel.collectPrepaidType(
    onboardingStates: Flow<OnboardingState?>,
) {
    // Repeated tariff types are dropped, so unrelated onboarding state changes do not recompute
    // the flag.
    val tariffType = onboardingStates.map { it?.tariff?.type }.distinctUntilChanged()
    val prepaidAvailable =
        configRepository.observe(EsimActivationPrepaidAvailabilityConfigKey)
    // The option shows for any non-prepaid tariff, including a null state or tariff. For prepaid
    // it follows the config flag, and combine emits only once both sources have emitted.
    combine(tariffType, prepaidAvailable) { type, available ->
        type != OnboardingState.Tariff.Type.PREPAID || available
    }.collect { show ->
        updateState {
            copy(showEsimForPrepaid = show)
        }
    }
}

package sk.o2.mojeo2.onboarding

import kotlinx.coroutines.flow.Flow

import sk.o2.tariff.TariffId

/**
 * state can emit null, so observers must handle the case where no state exists.
 */
interface OnboardingStateRepository {
    val state: Flow<OnboardingState?>

    /**
     * Replaces any stored state with a fresh one for a purchase begun from origin.
     */
    suspend fun initOnboarding(
        origin: OnboardingState.Origin,
        salesAssistant: SalesAssistant?,
        tariffId: TariffId?,
    )

    /**
     * Maps the stored state to a new one and saves it; does nothing while no state is stored.
     */
    suspend fun setState(update: OnboardingState.() -> OnboardingState)

    fun clear()
}

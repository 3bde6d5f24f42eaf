package sk.o2.mojeo2.onboarding

import kotlinx.coroutines.flow.Flow

import sk.o2.tariff.TariffId

/**
 * getState can emit null, so observers must handle the case where no state exists.
 */
interface OnboardingStateRepository {
    fun getState(): Flow<OnboardingState?>
    suspend fun initOnboarding(
        origin: OnboardingState.Origin,
        salesAssistant: SalesAssistant?,
        tariffId: TariffId,
    )
    suspend fun runWithState(block: OnboardingState.() -> Unit)
    fun clear()
}

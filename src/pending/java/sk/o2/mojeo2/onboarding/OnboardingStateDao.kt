package sk.o2.mojeo2.onboarding

import kotlinx.coroutines.flow.Flow

interface OnboardingStateDao {
    fun saveState(state: OnboardingState)

    fun loadState(): OnboardingState?

    fun getState() : Flow<OnboardingState?>

    fun clearState()

    /**
     * Applies body to the stored state and saves the result, and does nothing when no state is
     * stored.
     */
    fun transaction(body: OnboardingState.() -> OnboardingState)
}

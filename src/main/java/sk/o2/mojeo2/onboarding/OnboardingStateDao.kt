package sk.o2.mojeo2.onboarding

import kotlinx.coroutines.flow.Flow

interface OnboardingStateDao {
    /**
     * The stored state, emitting null while none is stored and again after every change.
     */
    val state: Flow<OnboardingState?>

    fun saveState(state: OnboardingState)

    fun loadState(): OnboardingState?

    fun clearState()

    /**
     * Applies body to the stored state and saves the result, and does nothing when no state is
     * stored.
     */
    fun transaction(body: OnboardingState.() -> OnboardingState)
}

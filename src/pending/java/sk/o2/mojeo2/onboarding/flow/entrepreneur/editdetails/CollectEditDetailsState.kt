/*
 * Narrows each onboarding state to its entrepreneur part, which may be null, and hands it to
 * EditDetailsStateCollector.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.mojeo2.onboarding.OnboardingState

internal suspend fun EntrepreneurEditDetailsViewModel.collectState(flow: Flow<OnboardingState>) =
    flow.map { it.entrepreneur }.collect(EditDetailsStateCollector(this))

/*
 * Maps each optional onboarding state from the wrapped flow to its entrepreneur, one emission per
 * upstream value.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.OnboardingState

private class EntrepreneurOfStateFlow(
    private val onboardingStateFlow: Flow<OnboardingState?>,
) : Flow<Entrepreneur?> {
    override suspend fun collect(collector: FlowCollector<Entrepreneur?>) {
        onboardingStateFlow.collect {
            // A null state emits null; equal consecutive values are not filtered.
            collector.emit(it?.entrepreneur)
        }
    }
}

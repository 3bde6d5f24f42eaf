/*
 * Holds the dispatcher provider, onboarding state repository and analytics logger that Metro
 * injects, exposing them as public properties for building the liveness-check view model.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class LivenessCheckInstructionsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val logger: OnboardingAnalyticsLogger,
)

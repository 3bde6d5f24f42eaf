/*
 * Injectable holder that groups the dispatcher provider, onboarding state repository and analytics
 * logger, so the entrepreneur details screen gets all three through one dependency.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class EntrepreneurDetailsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val logger: OnboardingAnalyticsLogger,
)

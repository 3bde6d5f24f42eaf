/*
 * Holds the injected dependencies of the view model, while the caller still supplies the State and
 * dialog controller itself when building it.
 */
package sk.o2.mojeo2.onboarding.promotion.invalidpromocode.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class OnboardingInvalidPromoCodeViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val logger: OnboardingAnalyticsLogger,
)

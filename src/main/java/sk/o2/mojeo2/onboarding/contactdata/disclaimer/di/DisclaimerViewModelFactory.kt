/*
 * Injectable holder for the dependencies that DisclaimerViewModel takes besides its
 * DisclaimerController. It has no methods, so the controller has to be supplied separately when
 * the view model is built.
 */
package sk.o2.mojeo2.onboarding.contactdata.disclaimer.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

@Inject
class DisclaimerViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val analyticsLogger: OnboardingAnalyticsLogger,
    val tariffDetailsRepository: TariffDetailsRepository
)

/*
 * Groups the dispatcher provider, onboarding state repository, analytics logger and tariff details
 * repository into one holder. Metro builds the holder through its @Inject constructor, and the
 * controller graph accessor hands it out in one piece.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

@Inject
class OnboardingPromotionIneligibleViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val logger: OnboardingAnalyticsLogger,
    val tariffDetailsRepository: TariffDetailsRepository
)

package sk.o2.mojeo2.onboarding.ordersummary.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.CustomerSummaryRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

/**
 * Holds the dependencies needed to create OrderSummaryViewModel.
 */
@Inject
class OrderSummaryViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val customerSummaryRepository: CustomerSummaryRepository,
  val tariffDetailsRepository: TariffDetailsRepository,
  val logger: OnboardingAnalyticsLogger,
  val onboardingStateRepository: OnboardingStateRepository,
)

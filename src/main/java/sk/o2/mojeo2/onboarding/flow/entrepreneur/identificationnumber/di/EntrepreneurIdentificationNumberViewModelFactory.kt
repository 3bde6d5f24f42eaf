/*
 * Groups the dispatcher provider, analytics logger, customer summary repository and onboarding
 * state repository, all set through constructor injection, into one object that the entrepreneur
 * identification number graph exposes.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.CustomerSummaryRepository

@Inject
class EntrepreneurIdentificationNumberViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val logger: OnboardingAnalyticsLogger,
  val customerSummaryRepository: CustomerSummaryRepository,
  val onboardingStateRepository: OnboardingStateRepository,
)

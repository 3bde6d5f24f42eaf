/*
 * Holds the dependencies needed to build a port-in transaction view model, filled by constructor
 * injection so whoever reads it from the graph gets all four.
 */
package sk.o2.mojeo2.onboarding.flow.portin.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionSelector

@Inject
class PortInTransactionViewModelFactory(
  val onboardingStateRepository: OnboardingStateRepository,
  val dispatcherProvider: DispatcherProviderImpl,
  val logger: OnboardingAnalyticsLogger,
  val portInTransactionSelector: PortInTransactionSelector,
)

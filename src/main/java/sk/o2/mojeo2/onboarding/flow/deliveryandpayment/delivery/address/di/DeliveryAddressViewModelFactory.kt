/*
 * Holds the dependencies a delivery address view model is built from: dispatchers, onboarding
 * state, the address confirmer and both analytics loggers. Metro constructs it through the
 * injected constructor, and the onboarding graph exposes it through its factory property.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.address.DeliveryAddressConfirmer

@Inject
class DeliveryAddressViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val onboardingStateRepository: OnboardingStateRepository,
  val deliveryAddressConfirmer: DeliveryAddressConfirmer,
  val logger: OnboardingAnalyticsLogger,
  val ecommerceLogger: OnboardingEcommerceLogger,
)

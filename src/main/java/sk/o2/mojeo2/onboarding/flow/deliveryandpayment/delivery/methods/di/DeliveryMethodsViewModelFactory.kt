/*
 * Holds the dependencies a delivery methods view model needs, injected together so that a caller
 * holding the graph can read them all from one object. It has no behaviour of its own, and each
 * public property is handed over unchanged.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryAndPaymentMethodsProvider
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.methods.DeliveryMethodConfirmer

@Inject
class DeliveryMethodsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val deliveryAndPaymentMethodsProvider: DeliveryAndPaymentMethodsProvider,
    val deliveryMethodConfirmer: DeliveryMethodConfirmer,
    val logger: OnboardingAnalyticsLogger,
)

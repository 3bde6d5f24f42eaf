package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.PaymentMethodConfirmer
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.PaymentMethodsProvider

/**
 * Holds the injected dependencies of the payment methods view model; PaymentMethodsController
 * reads them to build it.
 */
@Inject
class PaymentMethodsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val paymentMethodsProvider: PaymentMethodsProvider,
    val paymentMethodConfirmer: PaymentMethodConfirmer,
    val logger: OnboardingAnalyticsLogger,
)

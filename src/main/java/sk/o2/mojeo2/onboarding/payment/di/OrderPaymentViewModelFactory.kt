/*
 * Gathers the dependencies for building an order payment view model into one constructor-injected
 * holder: dispatchers, onboarding state, the payment provider and processor, Google Pay
 * availability and authorizer, the controller registry, UUID generation and analytics. It has no
 * behaviour of its own. OrderPaymentControllerGraph exposes it, and a consumer reads its public
 * properties and passes them on to whatever it constructs.
 */
package sk.o2.mojeo2.onboarding.payment.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.payment.OrderPaymentProcessor
import sk.o2.mojeo2.onboarding.payment.OrderPaymentProvider
import sk.o2.payment.nativeauthorizer.GooglePayAuthorizerFactoryImpl
import sk.o2.payment.nativeauthorizer.GooglePayAvailabilityFilter
import sk.o2.uuid.RealUuidGenerator

/**
 * Several parameters are concrete implementation classes, so the graph must be able to provide
 * those exact types.
 */
@Inject
class OrderPaymentViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val onboardingStateRepository: OnboardingStateRepository,
  val orderPaymentProvider: OrderPaymentProvider,
  val orderPaymentProcessor: OrderPaymentProcessor,
  val googlePayAvailabilityFilter: GooglePayAvailabilityFilter,
  val googlePayAuthorizerFactory: GooglePayAuthorizerFactoryImpl,
  val controllerRegistry: ControllerRegistry,
  val uuidGenerator: RealUuidGenerator,
  val logger: OnboardingAnalyticsLogger
)

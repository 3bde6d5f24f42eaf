/*
 * Gathers the dependencies a credit payment methods view model is built from, using Metro
 * constructor injection, and exposes each one as a public property for whatever code assembles the
 * view model. No logic runs here. The graph in the same package hands out this holder from the
 * subscriber scope. Several parameters name concrete implementation classes rather than
 * interfaces, so swapping in another implementation means changing these parameter types as well
 * as the bindings.
 */
package sk.o2.mojeo2.payment.methods.credit.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.dynatrace.Dynatrace
import sk.o2.mojeo2.creditsuggestions.CreditMsisdnSuggestionRepositoryImpl
import sk.o2.mojeo2.payment.methods.PaymentGatewayOpenerFactory
import sk.o2.payment.credit.CreditPaymentRepository
import sk.o2.payment.lastusedmethod.LastUsedPaymentMethodSaverImpl
import sk.o2.payment.nativeauthorizer.GooglePayAuthorizerFactoryImpl
import sk.o2.payment.nativeauthorizer.GooglePayAvailabilityFilter
import sk.o2.push.simulated.SimulatedPushSender
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.registeredcard.RegisteredCardSyncer
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.SubscriberRepository

@Inject
class CreditPaymentMethodsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberId: SubscriberId,
    val subscriberRepository: SubscriberRepository,
    val creditPaymentRepository: CreditPaymentRepository,
    val creditMsisdnSuggestionRepository: CreditMsisdnSuggestionRepositoryImpl,
    val registeredCardRepository: RegisteredCardRepository,
    val googlePayAvailabilityFilter: GooglePayAvailabilityFilter,
    val googlePayAuthorizerFactory: GooglePayAuthorizerFactoryImpl,
    val lastUsedPaymentMethodSaver: LastUsedPaymentMethodSaverImpl,
    val registeredCardSyncer: RegisteredCardSyncer,
    val simulatedPushSender: SimulatedPushSender,
    val dynatrace: Dynatrace,
    val analytics: Analytics,
    val paymentGatewayOpenerFactory: PaymentGatewayOpenerFactory,
)

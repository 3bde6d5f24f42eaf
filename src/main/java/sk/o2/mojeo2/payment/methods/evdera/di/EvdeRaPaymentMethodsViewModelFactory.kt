package sk.o2.mojeo2.payment.methods.evdera.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.dynatrace.Dynatrace
import sk.o2.mojeo2.evdera.EvdeRaPaymentSuccessNotifier
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.payment.methods.PaymentGatewayOpenerFactory
import sk.o2.payment.lastusedmethod.LastUsedPaymentMethodSaverImpl
import sk.o2.payment.nativeauthorizer.GooglePayAuthorizerFactoryImpl
import sk.o2.payment.nativeauthorizer.GooglePayAvailabilityFilter
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.registeredcard.RegisteredCardSyncer
import sk.o2.subscriber.SubscriberRepository

/**
 * Metro builds this through its injected constructor, so every parameter must resolve in the
 * graph. Three of them are concrete Impl classes, not interfaces. The graph therefore has to
 * provide those exact types; binding only their interfaces is not enough.
 */
@Inject
class EvdeRaPaymentMethodsViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val finDocsRepository: FinDocsRepository,
    private val registeredCardRepository: RegisteredCardRepository,
    private val googlePayAvailabilityFilter: GooglePayAvailabilityFilter,
    private val googlePayAuthorizerFactory: GooglePayAuthorizerFactoryImpl,
    private val lastUsedPaymentMethodSaver: LastUsedPaymentMethodSaverImpl,
    private val registeredCardSyncer: RegisteredCardSyncer,
    private val evdeRaPaymentSuccessNotifier: EvdeRaPaymentSuccessNotifier,
    private val dynatrace: Dynatrace,
    private val analytics: Analytics,
    private val paymentGatewayOpenerFactory: PaymentGatewayOpenerFactory,
)

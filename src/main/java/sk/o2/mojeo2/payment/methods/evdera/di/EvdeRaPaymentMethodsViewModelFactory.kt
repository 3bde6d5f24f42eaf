/*
 * Groups the dependencies that an EvdeRa payment methods view model needs into one object, so the
 * graph can hand them out together. Every constructor parameter is a public property, and callers
 * read it directly. The class has no behaviour of its own. Some parameters are concrete classes,
 * such as DispatcherProviderImpl and GooglePayAuthorizerFactoryImpl, so the graph has to supply
 * those exact types.
 */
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
 * Metro builds this through constructor injection. Adding, removing or retyping a parameter
 * changes what the graph must be able to provide.
 */
@Inject
class EvdeRaPaymentMethodsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val finDocsRepository: FinDocsRepository,
    val registeredCardRepository: RegisteredCardRepository,
    val googlePayAvailabilityFilter: GooglePayAvailabilityFilter,
    val googlePayAuthorizerFactory: GooglePayAuthorizerFactoryImpl,
    val lastUsedPaymentMethodSaver: LastUsedPaymentMethodSaverImpl,
    val registeredCardSyncer: RegisteredCardSyncer,
    val evdeRaPaymentSuccessNotifier: EvdeRaPaymentSuccessNotifier,
    val dynatrace: Dynatrace,
    val analytics: Analytics,
    val paymentGatewayOpenerFactory: PaymentGatewayOpenerFactory,
)

/*
 * Holds the dependencies a registered-card view model is built from, each injected by Metro into a
 * public constructor property that callers read directly. The factory builds nothing itself; it
 * only carries subscriber, card, ComfortPay, SmartID, global-processing and document repositories,
 * plus helpers for payment gateways, UUID generation and analytics.
 */
package sk.o2.mojeo2.registeredcard.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLogger
import sk.o2.mojeo2.comfortpay.ComfortPayRepository
import sk.o2.mojeo2.comfortpay.ComfortPaySetter
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.payment.methods.PaymentGatewayOpenerFactory
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.registeredcard.RegisteredCardHandler
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.registeredcard.RegisteredCardSyncer
import sk.o2.uuid.RealUuidGenerator

/**
 * Every property is a val with no default, so the graph must be able to provide all fourteen types
 * for this class to resolve.
 */
@Inject
class RegisteredCardViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val globalProcessingRepository: GlobalProcessingRepository,
    val registeredCardRepository: RegisteredCardRepository,
    val registeredCardHandler: RegisteredCardHandler,
    val registeredCardSyncer: RegisteredCardSyncer,
    val finDocsRepository: FinDocsRepository,
    val comfortPayRepository: ComfortPayRepository,
    val comfortPaySetter: ComfortPaySetter,
    val smartIdRepository: SmartIdRepository,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
    val paymentGatewayOpenerFactory: PaymentGatewayOpenerFactory,
    val uuidGenerator: RealUuidGenerator,
    val comfortPayAnalyticsLogger: ComfortPayAnalyticsLogger,
)

/*
 * Gathers, by constructor injection, the dispatcher, document, card, ComfortPay, Smart-ID,
 * global-processing, analytics and UUID dependencies a payment-result view model needs. It exposes
 * each one as a public property. It has no methods of its own, so callers read these properties
 * directly. The controller graph hands out instances of it.
 */
package sk.o2.mojeo2.payment.result.evdera.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLogger
import sk.o2.mojeo2.comfortpay.ComfortPayRepository
import sk.o2.mojeo2.comfortpay.ComfortPaySetter
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.registeredcard.RegisteredCardRepository
import sk.o2.uuid.RealUuidGenerator

/**
 * Metro builds this class from its constructor, so every parameter type must be bound in the
 * requesting graph. That includes the concrete Impl and Real classes.
 */
@Inject
class EvdeRaPaymentResultViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val finDocsRepository: FinDocsRepository,
    val registeredCardRepository: RegisteredCardRepository,
    val comfortPayRepository: ComfortPayRepository,
    val comfortPaySetter: ComfortPaySetter,
    val smartIdRepository: SmartIdRepository,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
    val globalProcessingRepository: GlobalProcessingRepository,
    val analytics: Analytics,
    val uuidGenerator: RealUuidGenerator,
    val comfortPayAnalyticsLogger: ComfortPayAnalyticsLogger,
)

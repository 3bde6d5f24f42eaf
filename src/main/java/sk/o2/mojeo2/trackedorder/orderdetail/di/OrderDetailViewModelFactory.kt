/*
 * Collects the dependencies an order detail view model needs through constructor injection. A
 * controller can then fetch this one injected object from its graph instead of resolving each
 * service separately. The class only keeps public references and builds nothing itself.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.trackedorder.OrderDetailEsimPurchaseActivator
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailPaymentProcessor
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailRepository
import sk.o2.payment.nativeauthorizer.GooglePayAuthorizerFactoryImpl
import sk.o2.payment.nativeauthorizer.GooglePayAvailabilityFilter
import sk.o2.url.UrlDao
import sk.o2.uuid.RealUuidGenerator

/**
 * Every parameter is a public val, so the whole set can still be read after injection.
 */
@Inject
class OrderDetailViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val repository: OrderDetailRepository,
    val googlePayAvailabilityFilter: GooglePayAvailabilityFilter,
    val googlePayAuthorizerFactory: GooglePayAuthorizerFactoryImpl,
    val paymentProcessor: OrderDetailPaymentProcessor,
    val uuidGenerator: RealUuidGenerator,
    val urlDao: UrlDao,
    val trackedOrderDao: TrackedOrderDaoImpl,
    val esimPurchaseActivator: OrderDetailEsimPurchaseActivator,
    val analytics: Analytics,
)

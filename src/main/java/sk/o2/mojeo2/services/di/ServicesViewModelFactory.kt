/*
 * Gathers through constructor injection the dispatcher provider, repositories and analytics logger
 * that the services screen draws on. It exposes each of them as a public property and has no
 * create method, so the code that builds the view model reads these fields directly.
 */
package sk.o2.mojeo2.services.di

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepository
import sk.o2.mojeo2.services.ServicesAnalyticsLoggerImpl
import sk.o2.mojeo2.services.uicategory.ServiceUiCategoryRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceRepository

@Inject
class ServicesViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val serviceRepository: ServiceRepository,
    val serviceDetailsRepository: ServiceDetailsRepository,
    val serviceUiCategoryRepository: ServiceUiCategoryRepository,
    val deviceBudgetRepository: DeviceBudgetRepository,
    val servicesAnalyticsLogger: ServicesAnalyticsLoggerImpl,
)

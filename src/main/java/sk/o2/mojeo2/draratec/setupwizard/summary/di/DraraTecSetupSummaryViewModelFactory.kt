/*
 * Gathers what the summary view model needs and builds nothing itself. Metro injects all six
 * constructor arguments, and each is kept as a public val for a caller to read when it builds that
 * view model.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary.di

import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.draratec.DraraTecSetter
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.services.ServiceRepository

@Inject
class DraraTecSetupSummaryViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val subscriberRepository: SubscriberRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
    val serviceRepository: ServiceRepository,
    val draraTecSetter: DraraTecSetter,
    val configDao: ConfigDao,
)

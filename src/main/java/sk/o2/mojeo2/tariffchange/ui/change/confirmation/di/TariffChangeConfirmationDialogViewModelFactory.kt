/*
 * Bundles, through constructor injection, the dispatcher provider and repositories a confirmation
 * view model needs; it builds nothing itself, so callers read its public fields and pass them on.
 */
package sk.o2.mojeo2.tariffchange.ui.change.confirmation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffchange.TariffChangeRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

@Inject
class TariffChangeConfirmationDialogViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val subscriberRepository: SubscriberRepository,
  val tariffChangeRepository: TariffChangeRepository,
  val tariffDetailsRepository: TariffDetailsRepository,
  val globalProcessingRepository: GlobalProcessingRepository,
)

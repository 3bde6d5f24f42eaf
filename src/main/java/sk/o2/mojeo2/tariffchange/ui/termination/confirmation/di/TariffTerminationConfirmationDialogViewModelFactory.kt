/*
 * Injectable holder that exposes the dispatcher provider and subscriber repository the view model
 * takes. It builds nothing itself.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.confirmation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
class TariffTerminationConfirmationDialogViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val subscriberRepository: SubscriberRepository,
)

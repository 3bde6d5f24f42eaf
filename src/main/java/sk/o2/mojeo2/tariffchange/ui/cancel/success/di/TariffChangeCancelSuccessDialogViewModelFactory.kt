/*
 * An injectable holder for the dispatcher provider and subscriber repository that are needed to
 * build the cancel-success dialog's view model.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.success.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
class TariffChangeCancelSuccessDialogViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val subscriberRepository: SubscriberRepository,
)

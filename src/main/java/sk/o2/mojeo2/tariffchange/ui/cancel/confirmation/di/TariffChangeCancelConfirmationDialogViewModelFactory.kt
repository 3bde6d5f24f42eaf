/*
 * Holds an injected dispatcher provider and subscriber repository for building the cancel
 * confirmation dialog's view model.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscriber.SubscriberRepository

@Inject
class TariffChangeCancelConfirmationDialogViewModelFactory(
    internal val dispatcherProvider: DispatcherProvider,
    internal val subscriberRepository: SubscriberRepository
)

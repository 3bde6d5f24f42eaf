/*
 * Anvil merges this interface into the SubscriberScope component, so that component exposes the
 * termination confirmation dialog's view model factory as a property.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.confirmation.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface TariffTerminationConfirmationDialogControllerComponent {
    val tariffTerminationConfirmationDialogViewModelFactory: TariffTerminationConfirmationDialogViewModelFactory
}

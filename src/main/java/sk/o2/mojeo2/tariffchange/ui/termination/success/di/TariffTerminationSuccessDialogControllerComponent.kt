/*
 * Anvil merges this interface into the SubscriberScope component, which then exposes the
 * termination success dialog's view model factory as a property.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.success.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface TariffTerminationSuccessDialogControllerComponent {
    val tariffTerminationSuccessDialogViewModelFactory: TariffTerminationSuccessDialogViewModelFactory
}

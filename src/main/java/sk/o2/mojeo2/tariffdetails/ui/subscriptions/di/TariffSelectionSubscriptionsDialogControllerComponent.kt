/*
 * Anvil merges this interface into the AppScope component rather than SubscriberScope, exposing
 * the subscriptions dialog's view model factory as a property.
 */
package sk.o2.mojeo2.tariffdetails.ui.subscriptions.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
interface TariffSelectionSubscriptionsDialogControllerComponent {
    val tariffSelectionSubscriptionsDialogViewModelFactory: TariffSelectionSubscriptionsDialogViewModelFactory
}

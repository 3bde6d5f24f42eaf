/*
 * Exposes the injected factory for the tariff-change cancel confirmation dialog to any graph in
 * the subscriber scope.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface TariffChangeCancelConfirmationDialogControllerGraph {
    val tariffChangeCancelConfirmationDialogViewModelFactory: TariffChangeCancelConfirmationDialogViewModelFactory
}

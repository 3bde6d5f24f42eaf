/*
 * Adds to the subscriber-scoped graph the success dialog's factory, from which the controller
 * takes a dispatcher provider.
 */
package sk.o2.mojeo2.services.detail.successdialog.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SuccessServiceDialogControllerGraph {
    val successServiceDialogViewModelFactory: SuccessServiceDialogViewModelFactory
}

/*
 * Exposes, within the subscriber-scoped graph, the factory that supplies dependencies for the
 * usage reset confirmation dialog's view model.
 */
package sk.o2.mojeo2.usage.resetconfirmation.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface ServiceUsageResetConfirmationDialogControllerGraph {
    val serviceUsageResetConfirmationViewModelFactory: ServiceUsageResetConfirmationViewModelFactory
}

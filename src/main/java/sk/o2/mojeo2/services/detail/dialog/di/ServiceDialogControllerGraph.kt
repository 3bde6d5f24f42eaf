/*
 * Adds an accessor for the service dialog view model factory to the subscriber-scoped dependency
 * graph.
 */
package sk.o2.mojeo2.services.detail.dialog.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface ServiceDialogControllerGraph {
    val serviceDialogViewModelFactory: ServiceDialogViewModelFactory
}

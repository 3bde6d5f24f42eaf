/*
 * Contributes an accessor for the setup success view model factory to the subscriber-scoped graph.
 */
package sk.o2.mojeo2.draratec.success.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecSetupSuccessDialogControllerGraph {
    val draraTecSetupSuccessViewModelFactory: DraraTecSetupSuccessViewModelFactory
}

/*
 * Contributes an accessor to the subscriber-scoped Metro graph that hands out the injected
 * DraraTecMissingSetupViewModelFactory.
 */
package sk.o2.mojeo2.draratec.missingvalues.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface DraraTecMissingSetupDialogControllerGraph {
    val draraTecMissingSetupViewModelFactory: DraraTecMissingSetupViewModelFactory
}

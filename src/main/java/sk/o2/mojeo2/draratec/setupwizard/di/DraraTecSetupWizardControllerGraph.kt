/*
 * Exposes the setup wizard's view model factory to SubscriberScope through a graph accessor.
 */
package sk.o2.mojeo2.draratec.setupwizard.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface DraraTecSetupWizardControllerGraph {
    val draraTecSetupWizardViewModelFactory: DraraTecSetupWizardViewModelFactory
}

/*
 * Exposes the termination view model factory from the subscriber-scoped dependency graph so
 * controllers can obtain it.
 */
package sk.o2.mojeo2.ui.esim.termination.di

import dev.zacsweers.metro.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface EsimInstallationTerminationControllerGraph {
    val esimInstallationTerminationViewModelFactory: EsimInstallationTerminationViewModelFactory
}

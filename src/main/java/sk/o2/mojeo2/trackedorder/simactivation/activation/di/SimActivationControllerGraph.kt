/*
 * Exposes the view model factory from the app-scope graph so controllers can obtain it.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface SimActivationControllerGraph {

    val simActivationViewModelFactory: SimActivationViewModelFactory
}

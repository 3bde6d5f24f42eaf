/*
 * Metro contributes this interface to the app-scoped graph, so that graph exposes
 * SimActivatedViewModelFactory.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activated.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface SimActivatedControllerGraph {
    val simActivatedViewModelFactory: SimActivatedViewModelFactory
}

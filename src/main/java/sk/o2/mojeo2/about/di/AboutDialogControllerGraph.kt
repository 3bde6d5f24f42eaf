/*
 * Contributes this accessor to the app-scoped Metro graph, exposing AboutDialogViewModelFactory to
 * code that holds that graph.
 */
package sk.o2.mojeo2.about.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface AboutDialogControllerGraph {
    val aboutDialogViewModelFactory: AboutDialogViewModelFactory
}

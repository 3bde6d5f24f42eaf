/*
 * Exposes the dialog's view-model factory by merging this interface into the app-scope graph.
 */
package sk.o2.mojeo2.trackedorder.simactivation.explanation.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface HowToActivateSimDialogControllerGraph {

    val howToActivateSimDialogViewModelFactory: HowToActivateSimDialogViewModelFactory
}

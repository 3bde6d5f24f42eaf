/*
 * Contributes the view model factory to the Metro AppScope graph, so the controller can read it
 * from parentGraph.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation.instructions.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface SimActivationInstructionsDialogControllerGraph {
    val simActivationInstructionsViewModelFactory: SimActivationInstructionsViewModelFactory
}

package sk.o2.mojeo2.bundling.bundling.smartid.di

import dev.zacsweers.metro.ContributesTo

/**
 * Accessor through which the dialog controller obtains its view-model factory from the graph.
 */
@ContributesTo
interface SmartIdRequiredDialogControllerGraph {
    val smartIdRequiredViewModelFactory: SmartIdRequiredViewModelFactory
}

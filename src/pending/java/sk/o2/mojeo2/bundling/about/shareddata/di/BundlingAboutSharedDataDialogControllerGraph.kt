package sk.o2.mojeo2.bundling.about.shareddata.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the factory so the controller can build its view model after casting the graph.
 */
@ContributesTo
interface BundlingAboutSharedDataDialogControllerGraph {

    val bundlingAboutSharedDataViewModelFactory: BundlingAboutSharedDataViewModelFactory

}

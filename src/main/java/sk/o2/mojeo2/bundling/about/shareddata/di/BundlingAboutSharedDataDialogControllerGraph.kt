/*
 * Exposes the view-model factory to the controller through a graph contributed to the subscriber
 * scope.
 */
package sk.o2.mojeo2.bundling.about.shareddata.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BundlingAboutSharedDataDialogControllerGraph {

    val bundlingAboutSharedDataViewModelFactory: BundlingAboutSharedDataViewModelFactory

}

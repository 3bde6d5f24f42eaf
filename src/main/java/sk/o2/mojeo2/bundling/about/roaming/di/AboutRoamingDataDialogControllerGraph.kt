/*
 * Lets the roaming dialog controller fetch its view model factory from any SubscriberScope graph.
 */
package sk.o2.mojeo2.bundling.about.roaming.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface AboutRoamingDataDialogControllerGraph {
    val aboutRoamingDataViewModelFactory: AboutRoamingDataViewModelFactory
}

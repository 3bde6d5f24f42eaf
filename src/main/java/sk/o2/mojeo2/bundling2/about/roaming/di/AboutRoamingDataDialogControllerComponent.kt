/*
 * Makes the roaming-data view model factory reachable from graphs contributed to the subscriber
 * scope.
 */
package sk.o2.mojeo2.bundling2.about.roaming.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface AboutRoamingDataDialogControllerComponent {

    val bundling2AboutRoamingDataViewModelFactory: AboutRoamingDataViewModelFactory
}

/*
 * Contributes to the SubscriberScope graph an accessor for the injected
 * VelsaRioInfoViewModelFactory.
 */
package sk.o2.mojeo2.velsario.ui.info.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface VelsaRioInfoControllerGraph {
    val velsaRioInfoViewModelFactory: VelsaRioInfoViewModelFactory
}
